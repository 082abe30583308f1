/*
 * Stand-in for the Tencent navigation SDK's guidance info panel. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. It shows no guidance,
 * only a back control that calls the listener's onBackClick.
 */
package com.tencent.map.navi.ui.car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class CarNaviInfoPanel extends TextView {
    private OnNaviInfoListener listener;
    private NaviInfoPanelConfig config;

    public interface OnNaviInfoListener {
        void onBackClick();
    }

    public static class NaviInfoPanelConfig {
    }

    public CarNaviInfoPanel(Context context) {
        super(context);
        setText("返回");
        setPadding(32, 24, 32, 24);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
    }

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.listener = listener;
    }

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        this.config = config;
    }
}
