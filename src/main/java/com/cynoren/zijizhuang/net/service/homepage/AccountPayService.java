/*
 * Retrofit endpoint that sends a body-less PUT to pay the record named by payId.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayResponse;

import io.reactivex.Observable;

import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountPayService {
    /**
     * payId is substituted into the path, so payId 42 requests accountPay/42/pay.
     */
    @PUT("accountPay/{payId}/pay")
    Observable<AccountPayResponse> AccountPay(@Path("payId") int payId);
}
