/*
 * Retrofit endpoints that all GET customerOrderPaymentPre/payInfo for an order and a channel. They
 * differ only in the type the reply is parsed into and in whether a pay_price is sent. The method
 * called decides whether the same URL is read as AliPayInfo or AccountPayInfo.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AliPayInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentInfoService {
    /*阿里正常
     */
    @GET("customerOrderPaymentPre/payInfo?")
    Observable<AliPayInfo> GetALiPayInfo(@Query("customer_order_id") int customer_order_id, @Query("channel") String channel);

    /*阿里批量*/
    @GET("customerOrderPaymentPre/payInfo")
    Observable<AliPayInfo> getAliPayInfoByBatch(@Query("customer_order_id") int customer_order_id, @Query("channel") String channel,
                                                @Query("pay_price") double totalPrice);

    /*账户正常
     */
    @GET("customerOrderPaymentPre/payInfo?")
    Observable<AccountPayInfo> GetAccountPayInfo(@Query("customer_order_id") int customer_order_id, @Query("channel") String channel);

    /*账户 批量*/
    @GET("customerOrderPaymentPre/payInfo")
    Observable<AccountPayInfo> getPayInfoByBatch(@Query("customer_order_id") int customer_order_id, @Query("channel") String channel,
                                                 @Query("pay_price") double totalPrice);
}
