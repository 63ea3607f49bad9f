/** Stand-in for XUtil's ActivityUtils (XUtil is not served): starts an activity from the application context. */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        XUtil.getContext().startActivity(new Intent(XUtil.getContext(), clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
