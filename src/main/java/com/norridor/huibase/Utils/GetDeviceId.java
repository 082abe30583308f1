/*
 * The device's Android id, or a random id where the system gives none.
 */
package com.norridor.huibase.Utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class GetDeviceId {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : UUID.randomUUID().toString().replace("-", "");
    }
}
