/*
 * Gives the status bar a white background with dark icons.
 */
package com.norridor.huibase.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * One static call styles the given activity's window; the light-status-bar flag only takes effect
 * from Android 6.0 (API 23).
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity) {
        // The window must draw the system bar backgrounds itself, or the color set next has no
        // effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.WHITE);
        // This sets the decor view's whole system UI visibility value, so any other flags set
        // there before are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
