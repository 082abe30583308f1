/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshInitializer. Plain stand-in: SmartRefreshLayout
 * 1.x is served by no registry.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
