/*
 * Stand-in for the Tencent navigation SDK's TencentNavi. Plain stand-in: the Tencent navigation SDK
 * is served by no registry, and it computes no road route. init and the configuration do nothing.
 */
package com.tencent.map.navi;

import android.content.Context;

public class TencentNavi {

    public static void init(Context context, Config config) {
    }

    public static class Config {

        public void setDeviceId(String deviceId) {
        }
    }
}
