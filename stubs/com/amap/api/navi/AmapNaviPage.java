/** Stand-in for AMap Navi's AmapNaviPage: opens the stand-in RouteActivity (the real SDK's native core cannot load here). */
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    public static AmapNaviPage getInstance() { return INSTANCE; }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Intent intent = new Intent(context, RouteActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
