/** Stand-in for XUI's MaterialDialog (XUI is not served): an AlertDialog holding a custom view. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

public class MaterialDialog extends AlertDialog {

    private final View mCustomView;

    MaterialDialog(Context context, View customView, View content) {
        super(context);
        mCustomView = customView;
        setView(content);
    }

    public View getCustomView() {
        return mCustomView;
    }

    /**
     * Offers only cancelable, customView and show; the library's Builder also sets title, content
     * and buttons, and has build() to make a dialog without showing it.
     */
    public static class Builder {
        private final Context mContext;
        private boolean mCancelable = true;
        private View mCustomView;
        private View mContent;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomView = LayoutInflater.from(mContext).inflate(layoutRes, null);
            mContent = mCustomView;
            if (wrapInScrollView) {
                ScrollView scroll = new ScrollView(mContext);
                scroll.addView(mCustomView);
                mContent = scroll;
            }
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(mContext, mCustomView, mContent);
            dialog.setCancelable(mCancelable);
            dialog.show();
            return dialog;
        }
    }
}
