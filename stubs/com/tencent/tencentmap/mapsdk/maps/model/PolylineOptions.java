/*
 * Plain stand-in for the Tencent map SDK's PolylineOptions (the served SDK needs its native engine,
 * which cannot load under Robolectric): the builder calls return it and keep nothing, as nothing is
 * drawn.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class PolylineOptions {

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions arrow(boolean arrow) {
        return this;
    }

    public PolylineOptions colors(int[] colors, int[] indexes) {
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        return this;
    }
}
