/*
 * Stand-in for the Bugly crash-report SDK's entry point. Plain stand-in: the served SDK loads
 * native code and sends reports to its maker's servers, which cannot be reached from here; this
 * one reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    public static void init(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
    }
}
