/*
 * Plain stand-in for the Tencent map SDK's CameraPosition (the served SDK needs its native engine,
 * which cannot load under Robolectric): where the camera looks and at which zoom level.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
