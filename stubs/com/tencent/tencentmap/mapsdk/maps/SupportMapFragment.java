/*
 * Plain stand-in for the Tencent map SDK's SupportMapFragment. The served SDK
 * (com.tencent.map:tencent-map-vector-sdk) needs its native engine libtxmapengine.so, which cannot
 * load under Robolectric. No map is drawn: the view is a plain coloured View, and getMap() returns
 * a TencentMap that only keeps markers, polylines and the camera in memory.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private TencentMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE9E5DC);
        return view;
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap();
        }
        return map;
    }
}
