/*
 * Fetches payment parameters for a customer order in two result shapes, AccountPayInfo and
 * AliPayInfo. Each shape comes as a full-order variant and as a batch variant that adds a chosen
 * price. All four calls forward their arguments unchanged.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AliPayInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.PaymentInfoService;

public class PaymentInfoApi {

    /**
     * Created per instance at construction and shared by the four methods.
     */
    private PaymentInfoService service = RetrofitFactory.create(PaymentInfoService.class);

    /**
     * The full-order variants put the observer first, while the batch variants put it last, so the
     * argument order must be checked when switching between them.
     */
    public void GetAccountPayInfo(RestAPIObserver<AccountPayInfo> observer, int customer_order_id, String channel) {
        RetrofitFactory.subscribe(service.GetAccountPayInfo(customer_order_id, channel), observer);
    }

    /**
     * Delegates to GetALiPayInfo, whose capitalisation differs from this wrapper's name.
     */
    public void GetAliPayInfo(RestAPIObserver<AliPayInfo> observer, int customer_order_id, String channel) {
        RetrofitFactory.subscribe(service.GetALiPayInfo(customer_order_id, channel), observer);
    }

    /**
     * choosePrice is a double passed through as is, with no rounding or validation in this class.
     */
    public void getPayInfoByBatch(int customer_order_id, String channel, double choosePrice, RestAPIObserver<AccountPayInfo> observer) {
        RetrofitFactory.subscribe(service.getPayInfoByBatch(customer_order_id, channel, choosePrice), observer);
    }

    public void getAliPayInfoByBatch(int customer_order_id, String channel, double choosePrice, RestAPIObserver<AliPayInfo> observer) {
        RetrofitFactory.subscribe(service.getAliPayInfoByBatch(customer_order_id, channel, choosePrice), observer);
    }
}
