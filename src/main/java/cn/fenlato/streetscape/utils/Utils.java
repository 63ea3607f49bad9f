package cn.fenlato.streetscape.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.fenlato.streetscape.base.UserConstant;

public class Utils {

    /**
     * Opens the page in a browser. When UserConstant.isConsume is set, this opening uses up one
     * free viewing.
     */
    public static void goWeb(Context context, String url) {
        if (UserConstant.isConsume) {
            UserConstant.isConsume = false;
            UserConstant.freeTime--;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
