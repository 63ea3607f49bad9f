/** Stand-in for AMap Navi's route page: a plain screen saying so (the real SDK's native core cannot load here). */
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RouteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("AMap route page (stand-in: navigation is not available here)");
        setContentView(text);
    }
}
