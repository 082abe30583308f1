/*
 * The app's label and package name.
 */
package com.norridor.huibase.Utils;

import android.content.Context;

/**
 * Two static lookups on the given Context; neither holds any state.
 */
public class AppUtils {

    public static String getAppName(Context context) {
        // loadLabel resolves the label through the package manager and resources, so it gives the
        // shown name rather than the package name.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
