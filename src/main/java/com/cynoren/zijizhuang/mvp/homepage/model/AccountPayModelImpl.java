/*
 * Passes account-pay requests for a payment id to an AccountPayApi that this model creates, and
 * the caller's observer receives the result.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.AccountPayApi;

public class AccountPayModelImpl implements AccountPayContract.Model {
    private AccountPayApi accountPayApi = new AccountPayApi();


    @Override
    public void AccountPay(int payId, RestAPIObserver<AccountPayResponse> restAPIObserver) {
        // The API expects the observer before the id, which is the reverse of this method's
        // parameter order.
        accountPayApi.AccountPay(restAPIObserver,payId);
    }
}
