/*
 * Stand-in for the JPush Android SDK's JPushInterface. Plain stand-in: only JPush's server-side
 * REST SDK is served (io.github.jpush:jiguang-sdk), not the Android API. No device push service is
 * rebuilt: nothing registers or receives pushes, no operation result is delivered to a receiver,
 * and the alias is kept nowhere.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean enabled) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
