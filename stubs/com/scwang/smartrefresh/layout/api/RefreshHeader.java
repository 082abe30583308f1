/*
 * Stand-in for SmartRefreshLayout's RefreshHeader. Plain stand-in: SmartRefreshLayout 1.x is served
 * by no registry.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
