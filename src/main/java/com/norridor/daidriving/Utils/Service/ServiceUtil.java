/*
 * Starts and stops the LocationService.
 */
package com.norridor.daidriving.Utils.Service;

import android.content.Context;
import android.content.Intent;

/**
 * Both methods build the same explicit intent. A single stopService call stops the service however
 * many times startService ran.
 */
public class ServiceUtil {

    public static void startLocationService(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    public static void cancelLocationService(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }
}
