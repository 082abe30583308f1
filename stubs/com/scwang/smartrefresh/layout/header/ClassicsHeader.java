/*
 * Stand-in for SmartRefreshLayout's ClassicsHeader. Plain stand-in: SmartRefreshLayout 1.x is
 * served by no registry. An empty view: SmartRefreshLayout here has no pull gesture, so no header
 * is drawn, and the time format changes nothing.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;

public class ClassicsHeader extends View implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        return this;
    }
}
