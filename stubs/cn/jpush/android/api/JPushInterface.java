/*
 * Stand-in for the JPush Android SDK's JPushInterface. Plain stand-in: only JPush's server-side
 * REST SDK is served (io.github.jpush:jiguang-sdk), not the Android API. No device push service is
 * rebuilt: nothing registers or receives pushes, and no operation result is delivered to a
 * receiver. The alias is kept in memory.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean enabled) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias held in memory (the SDK itself answers through a receiver). */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }
}
