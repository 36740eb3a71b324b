/*
 * Wallet model that routes a withdrawal post, the transaction list and the channel configuration
 * to one WithdrawServiceApi created in its constructor. Each method returns void and passes its
 * arguments and observer on unchanged. The CommonResponse, TransactionData or ChannelConfig
 * arrives only through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.WalletContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet.WithDrawRequest;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.wallet.WithdrawServiceApi;

public class WalletModelImpl implements WalletContract.Model {

    private WithdrawServiceApi withdrawServiceApi;

    public WalletModelImpl() {
        this.withdrawServiceApi = new WithdrawServiceApi();
    }

    @Override
    public void postWithdraw(WithDrawRequest request, RestAPIObserver<CommonResponse> observer) {
        this.withdrawServiceApi.postWithdraw(request, observer);
    }

    @Override
    public void getTransactions(Integer page, RestAPIObserver<TransactionData> observer) {
        // page is a boxed Integer handed on as is, so a null page reaches the API unchanged.
        this.withdrawServiceApi.getTransactions(page, observer);
    }

    @Override
    public void getChannelConfig(RestAPIObserver<ChannelConfig> observer) {
        this.withdrawServiceApi.getChannelConfig(observer);
    }


}
