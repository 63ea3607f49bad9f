/** Stand-in for XUI's TitleUtils (XUI is not served): adds a TitleBar on top of a layout. */
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public final class TitleUtils {

    private TitleUtils() {
    }

    public static TitleBar addTitleBarDynamic(ViewGroup root, String title, View.OnClickListener backListener) {
        TitleBar bar = new TitleBar(root.getContext());
        bar.setTitle(title);
        bar.setBackListener(backListener);
        root.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }
}
