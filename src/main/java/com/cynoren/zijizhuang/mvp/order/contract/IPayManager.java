/*
 * Declares three payment ways; only wechatPay takes input, a PayReq from the WeChat open SDK.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IPayManager {
    /**
     * 微信支付
     */
    void wechatPay(PayReq payReq);

    /**
     * 支付宝支付
     */
    void aliPay();

    /**
     * 余额支付
     */
    void balancePay();
}
