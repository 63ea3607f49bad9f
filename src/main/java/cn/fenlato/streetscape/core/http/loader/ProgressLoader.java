/*
 * An xhttp2 loading indicator backed by one ProgressDialog: create builds it with a message, or a
 * fixed loading text by default, and showLoading, updateMessage and dismissLoading all act on that
 * same dialog.
 */
package cn.fenlato.streetscape.core.http.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * A loading indicator over a progress dialog.
 */
@SuppressWarnings("deprecation")
public class ProgressLoader implements IProgressLoader {

    private final ProgressDialog mDialog;

    /**
     * Private so that instances come only from create; the dialog is shown in the given context.
     */
    private ProgressLoader(Context context, String message) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(message);
    }

    public static IProgressLoader create(Context context) {
        return create(context, "加载中...");
    }

    public static IProgressLoader create(Context context, String message) {
        return new ProgressLoader(context, message);
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void updateMessage(String msg) {
        mDialog.setMessage(msg);
    }

    @Override
    public void dismissLoading() {
        mDialog.dismiss();
    }
}
