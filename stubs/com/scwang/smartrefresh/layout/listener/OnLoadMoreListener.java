/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener. Plain stand-in: SmartRefreshLayout 1.x is
 * served by no registry.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
