/*
 * Plain stand-in for the Tencent map SDK's TencentMap (the served SDK needs its native engine,
 * which cannot load under Robolectric). It draws nothing: it keeps the markers and camera position
 * that the caller sets; the markers can be read back.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnCompassClickedListener {
        void onCompassClicked();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;

    public void setMapType(int type) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCompassClickedListener(OnCompassClickedListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
    }

    public void clearAllOverlays() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    /** Camera framing the given markers and points; null entries are skipped. */
    public CameraPosition calculateZoomToSpanLevel(List<IOverlay> overlays, List<LatLng> points,
                                                   int left, int right, int top, int bottom) {
        List<LatLng> all = new ArrayList<>();
        if (overlays != null) {
            for (IOverlay overlay : overlays) {
                if (overlay instanceof Marker) {
                    all.add(((Marker) overlay).getPosition());
                }
            }
        }
        if (points != null) {
            all.addAll(points);
        }
        if (all.isEmpty()) {
            return camera;
        }
        LatLngBounds bounds = new LatLngBounds.Builder().include(all).build();
        return CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom).position;
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
