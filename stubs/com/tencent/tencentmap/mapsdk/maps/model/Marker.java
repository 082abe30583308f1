/*
 * Plain stand-in for the Tencent map SDK's Marker (the served SDK needs its native engine, which
 * cannot load under Robolectric): a marker kept in memory; its position is a copy, so later changes
 * to the caller's LatLng need setPosition, as on a real map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker implements IOverlay {
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private boolean clickable;

    public Marker(MarkerOptions options) {
        setPosition(options.getPosition());
        title = options.getTitle();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = new LatLng(latLng.latitude, latLng.longitude);
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
