/*
 * Stand-in for the Tencent navigation SDK's ride route options. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. The type changes
 * nothing.
 */
package com.tencent.map.navi.ride;

public class RideRouteSearchOptions {
    public RideRouteSearchOptions type(int type) {
        return this;
    }
}
