package com.norridor.daidriving.workManager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.norridor.daidriving.ScreenTestBase;
import com.norridor.daidriving.Utils.Service.LocationService;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.Utils.CommonPreferences;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Base of the workbench and order tests: driver 1 logged in on a freshly started app. */
public abstract class DriverTestBase extends ScreenTestBase {
    /** What the location check asks for from Android 11 on: phone state, then foreground and background location. */
    protected static final String[] LOCATION = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    protected static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final CommonPreferences prefs = new CommonPreferences(app);

    @Before
    public void freshAppWithDriver() throws Exception {
        // HuiApp's statics outlive a test in Robolectric's sandbox: start as a new process does.
        HuiApp.isLocationPermission = false;
        HuiApp.isListenOrderStatus = 0;
        HuiApp.statusAuditIdcard = 1;
        HuiApp.isNetConnect = false;
        prefs.saveUserId(1);
        prefs.saveUserLoginName("13800000000");
        prefs.saveAndroidDeviceId("a1b2c3d4e5");
    }

    protected JsonObject driver() {
        return server.find("drivers", "driverId", 1);
    }

    /** The device's GPS reports this position, and the location service the workbench started runs. */
    protected void locateAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        runStartedService(LocationService.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the service of that class that the app started, as the device would. */
    protected void runStartedService(Class<? extends android.app.Service> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        assertNotNull(type.getSimpleName() + " not started", intent);
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** The driver answers the permission request the activity has open, as the system dialog returns it. */
    protected void answerPermissions(Activity activity, boolean allow) {
        Intent request = shadowOf(activity).peekNextStartedActivity();
        answerPermissions(activity, allow ? request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") : new String[0]);
    }

    /** The driver allows only the given permissions of the request the activity has open. */
    protected void answerPermissions(Activity activity, String... allowed) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = Arrays.asList(allowed).contains(names[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(app).grantPermissions(allowed);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }
}
