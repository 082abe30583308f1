/*
 * Starts an Alipay payment on a worker thread and reports the outcome to a listener on the thread
 * that owns the Handler. aliPayMethodNew runs the blocking PayTask call off the caller's thread.
 * It then wraps the result map in a Message tagged SDK_PAY_FLAG. mHandler unpacks that message
 * into a PayResult and calls alipayGoodsSuccess or alipayGoodsFailed. The activity and listener
 * given to the constructor are used by both threads.
 */
package com.norridor.daidriving.AlipayManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayManagerCenter {

    private Activity commonActivity;
    private AlipayManagerListener alipayManagerListener;

    public AlipayManagerCenter(AlipayManagerListener alipayManagerListener, Activity activity) {
        commonActivity = activity;
        this.alipayManagerListener = alipayManagerListener;
    }

    /**
     * Tag that lets handleMessage pick out payment results; any other what value falls to the
     * default branch and is dropped.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.isEmpty(payResult.getMemo())) {
                        if (TextUtils.equals(resultStatus, "9000")) {
                            alipayManagerListener.alipayGoodsSuccess();
                        } else {
                            alipayManagerListener.alipayGoodsFailed(payResult.getMemo());
                        }
                    } else {
                        alipayManagerListener.alipayGoodsFailed("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void aliPayMethodNew(String order) {
        final String orderInfo = order;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(commonActivity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // and hands its result back through mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
