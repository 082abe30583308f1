/*
 * Stand-in for the Bugly crash-report settings (see com.tencent.bugly.Bugly); nothing reads them.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
