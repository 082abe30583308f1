/*
 * Plain stand-in for the Tencent map SDK's Marker (the served SDK needs its native engine, which
 * cannot load under Robolectric): a marker kept in memory; its position is a copy, so later changes
 * to the caller's LatLng need setPosition, as on a real map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker implements IOverlay {
    private LatLng position;

    public Marker(MarkerOptions options) {
        setPosition(options.getPosition());
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = new LatLng(latLng.latitude, latLng.longitude);
    }

    public void setClickable(boolean clickable) {
    }
}
