/** Stand-in for SmartRefreshLayout's RefreshLayout interface (library is not served). */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();

    void finishLoadMore(boolean success);
}
