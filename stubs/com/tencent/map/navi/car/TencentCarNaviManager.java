/*
 * Stand-in for the Tencent navigation SDK's car navigation manager. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. searchRoute answers on
 * the main thread with one straight-line route (see RouteData); waypoints and options are not used.
 */
package com.tencent.map.navi.car;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;
import java.util.List;

public class TencentCarNaviManager {

    public TencentCarNaviManager(Context context) {
    }

    public void searchRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints,
                            CarRouteSearchOptions options,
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

    public void addNaviView(CarNaviView view) {
    }

    public void startNavi(int routeIndex) {
    }

    public void stopNavi() {
    }
}
