/*
 * Stand-in for the Tencent navigation SDK's ride navigation manager. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. searchRoute answers on
 * the main thread with one straight-line route (see RouteData); startNavi and stopNavi do nothing
 * (no guidance is shown or spoken).
 */
package com.tencent.map.navi.ride;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;
import java.util.List;

public class TencentRideNaviManager {
    private final List<RideNaviView> listeners = new ArrayList<>();
    private boolean tts;

    public TencentRideNaviManager(Context context) {
    }

    public void setInternalTtsEnabled(boolean enabled) {
        tts = enabled;
    }

    public void addTencentNaviListener(RideNaviView view) {
        listeners.add(view);
    }

    public void removeTencentNaviListener(RideNaviView view) {
        listeners.remove(view);
    }

    public void searchRoute(NaviPoi from, NaviPoi to, RideRouteSearchOptions options,
                            final TencentRouteSearchCallback callback) {
        final ArrayList<RouteData> routes = new ArrayList<>();
        routes.add(new RouteData(from, to));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRouteSearchSuccess(routes);
            }
        });
    }

    public void startNavi(int routeIndex) {
    }

    public void stopNavi() {
    }
}
