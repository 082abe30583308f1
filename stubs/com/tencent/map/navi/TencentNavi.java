/*
 * Stand-in for the Tencent navigation SDK's TencentNavi. Plain stand-in: the Tencent navigation SDK
 * is served by no registry, and it computes no road route. init only keeps the configuration.
 */
package com.tencent.map.navi;

import android.content.Context;

public class TencentNavi {
    private static Config config;

    public static void init(Context context, Config config) {
        TencentNavi.config = config;
    }

    public static class Config {
        private String deviceId;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
