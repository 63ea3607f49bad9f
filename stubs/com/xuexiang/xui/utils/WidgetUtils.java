/** Stand-in for XUI's WidgetUtils (XUI is not served): grid setup only; no divider is drawn. */
package com.xuexiang.xui.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** dividerWidth is ignored: this stand-in draws no divider. */
    public static void initGridRecyclerView(RecyclerView rv, int spanCount, int dividerWidth) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
    }
}
