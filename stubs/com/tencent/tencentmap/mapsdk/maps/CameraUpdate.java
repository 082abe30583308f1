/*
 * Plain stand-in for the Tencent map SDK's CameraUpdate (the served SDK needs its native engine,
 * which cannot load under Robolectric): the camera position that moveCamera will keep.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
