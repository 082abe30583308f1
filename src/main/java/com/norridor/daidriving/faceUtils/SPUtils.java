/*
 * Reads the face-check settings (keys in ConstKey) from the app's "face_config" preferences.
 */
package com.norridor.daidriving.faceUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norridor.daidriving.mainManager.controller.HuiApp;

public class SPUtils {

    /**
     * Created on the first getInstance call. HuiApp.appContext must already be set by then, or
     * construction fails.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = HuiApp.appContext.getSharedPreferences("face_config", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking at once build only one instance.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * Returns defValue when the key is absent. A value stored under the key with another type
     * makes SharedPreferences throw ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
