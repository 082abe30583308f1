/*
 * Stand-in for the Tencent navigation SDK's CarNaviView. Plain stand-in: the Tencent navigation SDK
 * is served by no registry, and it computes no road route. A plain FrameLayout: no map or guidance
 * is drawn.
 */
package com.tencent.map.navi.car;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CarNaviView extends FrameLayout {

    public CarNaviView(Context context) {
        super(context);
    }

    public CarNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
