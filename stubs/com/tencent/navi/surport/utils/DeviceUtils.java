/*
 * Stand-in for the Tencent navigation SDK's DeviceUtils. Plain stand-in: the navigation SDK is
 * served by no registry. getImei gives the platform's ANDROID_ID (null when the system has none);
 * the phone's IMEI is not read.
 */
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
