/*
 * Plain stand-in for the Tencent map SDK's UiSettings (the served SDK needs its native engine,
 * which cannot load under Robolectric): it only records the switches.
 */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean zoomGestures = true;
    private boolean compass;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }
}
