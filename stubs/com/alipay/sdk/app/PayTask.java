/*
 * Stand-in for the Alipay SDK's PayTask. Payments are billing, so every payment answers unpaid. The
 * served SDK (alipaysdk-android 15.8.40) was not kept: under Robolectric its payV2 looks up Alipay's
 * outside hosts (security report, H5 cashier) and answers "4000" after several seconds, or "5000"
 * within three seconds of the clock's start. This one answers at once as a user who cancels:
 * resultStatus "6001", as the Alipay app does when its pay page is closed.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
