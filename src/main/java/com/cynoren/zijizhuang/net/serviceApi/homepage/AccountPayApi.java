/*
 * Submits an account payment for the given int payId and delivers an AccountPayResponse to the
 * observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.AccountPayService;

public class AccountPayApi {

    private AccountPayService service = RetrofitFactory.create(AccountPayService.class);

    public void AccountPay(RestAPIObserver<AccountPayResponse> observer, int payId) {
        RetrofitFactory.subscribe(service.AccountPay(payId), observer);
    }
}
