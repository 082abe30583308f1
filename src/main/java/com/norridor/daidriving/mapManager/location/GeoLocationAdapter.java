/*
 * Holds the listener type that IGeoLocation registers: it is told each new position.
 */
package com.norridor.daidriving.mapManager.location;

import android.location.Location;

public class GeoLocationAdapter {

    public interface IGeoLocationListeners {
        void onGeoLocationChanged(Location location);
    }
}
