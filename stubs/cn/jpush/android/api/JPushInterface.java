/*
 * Stand-in for the JPush Android SDK's JPushInterface. Plain stand-in: only JPush's server-side
 * REST SDK is served (io.github.jpush:jiguang-sdk), not the Android API. No device push service is
 * rebuilt: nothing registers or receives pushes, so the registration id is "" and no operation
 * result is delivered to a receiver. Alias, tags and the stopped flag are kept in memory.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debug;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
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

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
