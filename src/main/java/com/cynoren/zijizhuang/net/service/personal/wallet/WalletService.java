/*
 * Wallet endpoints: read the withdrawal channel configuration, submit a withdrawal from a
 * WithDrawRequest body, and page through currency transactions.
 */
package com.cynoren.zijizhuang.net.service.personal.wallet;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet.WithDrawRequest;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The configuration request carries its channel and action as fixed query text, so callers pass
 * nothing; getTranscations takes a boxed page, and a null page sends no page parameter.
 */
public interface WalletService {
    /**
     * 获取配置 GET
     */
    @GET("withdrawChannelConfig?channel=ALIPAY&action=CHANNEL_CONFIG")
    Observable<ChannelConfig> getChannelConfig();

    /**
     * 提现 POST
     */
    @POST("withdraw")
    Observable<CommonResponse> postWithdraw(@Body WithDrawRequest body);

    /**
     * 获取交易记录 GET
     */
    @GET("currencyTransaction")
    Observable<TransactionData> getTranscations(@Query("page") Integer page);
}
