/** Stand-in for XPage's Utils (XPage is not served): hides the soft keyboard. */
package com.xuexiang.xpage.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Utils {

    private Utils() {
    }

    public static void hideSoftInputClearFocus(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }
}
