/*
 * Stand-in for the Tencent navigation SDK's RideNaviView. Plain stand-in: the Tencent navigation
 * SDK is served by no registry, and it computes no road route. A plain FrameLayout that draws no
 * map or route; it only holds the info panel (a back control). The lifecycle calls do nothing.
 */
package com.tencent.map.navi.ride;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

public class RideNaviView extends FrameLayout {
    private CarNaviInfoPanel panel;

    public RideNaviView(Context context) {
        super(context);
    }

    public RideNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNaviPanelEnabled(boolean enabled) {
    }

    public CarNaviInfoPanel showNaviInfoPanel() {
        if (panel == null) {
            panel = new CarNaviInfoPanel(getContext());
            addView(panel);
        }
        panel.setVisibility(VISIBLE);
        return panel;
    }

    public void hideNaviInfoPanel() {
        if (panel != null) {
            panel.setVisibility(GONE);
        }
    }

    public void clearAllRouteUI() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
