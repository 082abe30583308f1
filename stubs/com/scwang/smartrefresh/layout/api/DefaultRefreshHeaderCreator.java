/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator. Plain stand-in: SmartRefreshLayout
 * 1.x is served by no registry.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
