package cn.fenlato.streetscape.utils;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Toasts with the application context. They must be shown from a thread with a Looper.
 */
public class XToastUtils {

    public static void info(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
