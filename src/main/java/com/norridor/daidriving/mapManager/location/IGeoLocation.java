/*
 * Declares the contract for starting and stopping location updates and for registering or removing
 * listeners that are told of position changes.
 */
package com.norridor.daidriving.mapManager.location;

import android.content.Context;

public interface IGeoLocation {
    void startGeoLocationAdapter(Context context);  // Start Location.
    void stopGeoLocationAdapter();  // Stop Location.

    void addGeoLocationListener(GeoLocationAdapter.IGeoLocationListeners geolistener); // 添加定位变化的监听器
    void removeGeoLocationListener(GeoLocationAdapter.IGeoLocationListeners geolistener);  // 移除定位监听器
}
