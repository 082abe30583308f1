/*
 * Stand-in for the Tencent navigation SDK's car route options. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. The option changes
 * nothing.
 */
package com.tencent.map.navi.car;

public class CarRouteSearchOptions {
    public static CarRouteSearchOptions create() {
        return new CarRouteSearchOptions();
    }

    public CarRouteSearchOptions avoidHighway(boolean avoid) {
        return this;
    }
}
