/*
 * Fetches payment details for a customer order through one PaymentInfoApi, for either account pay
 * or Alipay. Each comes in a whole-order form or a batch form that adds a chosen price, and
 * results arrive on the observer given.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AliPayInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.PaymentInfoApi;

public class PaymentInfoModelImpl implements PaymentInfoContract.Model {
    private PaymentInfoApi paymentInfoApi = new PaymentInfoApi();


    @Override
    public void GetAccountPayInfo(int customer_order_id, String channel, RestAPIObserver<AccountPayInfo> restAPIObserver) {
       // The two whole-order methods pass the observer first to the API, while the batch methods
       // below pass it last.
       paymentInfoApi.GetAccountPayInfo(restAPIObserver,customer_order_id,channel);
    }

    @Override
    public void GetAliPayInfo(int customer_order_id, String channel, RestAPIObserver<AliPayInfo> restAPIObserver) {
        paymentInfoApi.GetAliPayInfo(restAPIObserver,customer_order_id,channel);
    }

    @Override
    public void getPayInfoByBatch(int customer_order_id, String channel, double choosePrice,
                                  RestAPIObserver<AccountPayInfo> restAPIObserver) {
        // choosePrice is passed on unchanged as a double, with no rounding or range check in this
        // class.
        paymentInfoApi.getPayInfoByBatch(customer_order_id, channel, choosePrice, restAPIObserver);
    }

    @Override
    public void getAliPayInfoByBatch(int customer_order_id, String channel, double choosePrice,
                                     RestAPIObserver<AliPayInfo> restAPIObserver) {
        paymentInfoApi.getAliPayInfoByBatch(customer_order_id, channel, choosePrice, restAPIObserver);
    }
}
