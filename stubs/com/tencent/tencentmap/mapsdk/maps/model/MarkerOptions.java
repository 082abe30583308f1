/*
 * Plain stand-in for the Tencent map SDK's MarkerOptions (the served SDK needs its native engine,
 * which cannot load under Robolectric): holds the position; icon, title and anchor change nothing.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    private final LatLng position;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
