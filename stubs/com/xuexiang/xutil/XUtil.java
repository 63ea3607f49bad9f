/** Stand-in for XUtil's entry (XUtil is not served): keeps the application context. */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
