/*
 * Plain stand-in for the Tencent map SDK's CameraUpdateFactory (the served SDK needs its native
 * engine, which cannot load under Robolectric). A bounds update centres on the bounds; its zoom is
 * a rough level from the larger span (a whole-world span is level 0), since no view size is known;
 * the padding is not used.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        LatLng copy = new LatLng(target.latitude, target.longitude);
        return new CameraUpdate(new CameraPosition(copy, zoom));
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right,
                                                   int top, int bottom) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        float zoom = span <= 0 ? 19 : (float) Math.min(19, Math.log(360 / span) / Math.log(2));
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), zoom));
    }
}
