/*
 * Starts WeChat payment from an order prepared by the server: it copies the signed fields into a
 * PayReq and sends it through the WeChat API. req and msgApi are static and shared, and each call
 * overwrites them.
 */
package com.norridor.daidriving.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayManager {

    private static PayReq req = new PayReq();
    private static IWXAPI msgApi;

    public static void setPayReqNew(Context context, WeChatKeyModel.DataBean itemBean) {

        // Creates a new API instance on each call, so the app id always matches the current order.
        msgApi = WXAPIFactory.createWXAPI(context, itemBean.getAppId(), false);
        req.appId = itemBean.getAppId();
        req.partnerId = itemBean.getPartnerid();
        req.prepayId = itemBean.getPrepayid();
        req.packageValue = itemBean.getPackage1();
        req.nonceStr = itemBean.getNoncestr();
        req.timeStamp = itemBean.getTimestamp();
        req.sign = itemBean.getSign();

        // Registers the app id before sendReq so the request goes out under that id.
        msgApi.registerApp(itemBean.getAppId());
        msgApi.sendReq(req);
    }
}
