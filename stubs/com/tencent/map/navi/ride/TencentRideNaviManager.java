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

public class TencentRideNaviManager {
    public TencentRideNaviManager(Context context) {
    }

    public void setInternalTtsEnabled(boolean enabled) {
    }

    public void addTencentNaviListener(RideNaviView view) {
    }

    public void removeTencentNaviListener(RideNaviView view) {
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
