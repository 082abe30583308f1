/*
 * Plain stand-in for the Tencent map SDK's BitmapDescriptor (the served SDK needs its native
 * engine, which cannot load under Robolectric): names the drawable resource of a marker icon;
 * nothing is decoded.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
