/*
 * Keeps the driver's position in CommonPreferences: on start and every 10 s it takes the newest
 * last known location of the enabled providers and saves its latitude, longitude and the location
 * tag, and, when the Geocoder finds an address there, the province, city and district names.
 * Without a known location nothing is saved.
 */
package com.norridor.daidriving.Utils.Service;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norridor.huibase.Utils.CommonPreferences;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            saveLocation();
            handler.postDelayed(this, 10000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(update);
        handler.post(update);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(update);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void saveLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            return;
        }
        CommonPreferences preferences = new CommonPreferences(this);
        preferences.saveMapLatitude(location.getLatitude());
        preferences.saveMapLongitude(location.getLongitude());
        preferences.saveLocationTag(true);
        try {
            List<Address> addresses = new Geocoder(this, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                preferences.saveMapProvinceName(address.getAdminArea());
                preferences.saveMapCityName(address.getLocality());
                preferences.saveMapAreaName(address.getSubLocality());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
