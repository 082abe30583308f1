/*
 * Plain stand-in for the Tencent map SDK's BitmapDescriptorFactory (the served SDK needs its native
 * engine, which cannot load under Robolectric).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
