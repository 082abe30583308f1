/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener. Plain stand-in: SmartRefreshLayout 1.x is
 * served by no registry.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
