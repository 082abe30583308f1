/*
 * Stand-in for the Tencent navigation SDK's route search callback. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route.
 */
package com.tencent.map.navi;

import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentRouteSearchCallback {
    void onRouteSearchFailure(int errorCode, String errorMessage);

    void onRouteSearchSuccess(ArrayList<RouteData> routes);

    void onCalcRouteSuccess(CalcRouteResult result);

    void onCalcRouteFailure(CalcRouteResult result);
}
