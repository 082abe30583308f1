/*
 * Background service that the workbench starts while the driver is logged in and stops when it
 * closes; it only keeps itself running (sticky) and offers no binding.
 */
package com.norridor.daidriving.Utils.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyLoginService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
