/*
 * Callbacks through which AlipayManagerCenter reports a payment's success or failure.
 */
package com.norridor.daidriving.AlipayManager;

public interface AlipayManagerListener {

    //支付成功
    void alipayGoodsSuccess();

    //支付失败
    void alipayGoodsFailed(String error);
}
