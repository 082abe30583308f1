/*
 * Whether all the given runtime permissions are granted.
 */
package com.norridor.huibase.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtils {

    /**
     * Returns false at the first permission that is not granted. With no permissions passed, the
     * loop never runs and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
