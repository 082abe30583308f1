/*
 * Stand-in for the Tencent navigation SDK's car route options. Plain stand-in: the Tencent
 * navigation SDK is served by no registry, and it computes no road route. The option is kept but
 * changes nothing.
 */
package com.tencent.map.navi.car;

public class CarRouteSearchOptions {
    private boolean avoidHighway;

    public static CarRouteSearchOptions create() {
        return new CarRouteSearchOptions();
    }

    public CarRouteSearchOptions avoidHighway(boolean avoid) {
        avoidHighway = avoid;
        return this;
    }
}
