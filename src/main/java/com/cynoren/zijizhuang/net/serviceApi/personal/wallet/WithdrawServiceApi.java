/*
 * Groups three wallet calls on WalletService: posting a withdrawal, paging through transactions
 * and reading channel settings. Each hands the service call and the caller's observer to
 * RetrofitFactory.subscribe.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal.wallet;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet.WithDrawRequest;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.wallet.WalletService;

public class WithdrawServiceApi {

    /**
     * Each instance creates its own WalletService when constructed.
     */
    private WalletService service = RetrofitFactory.create(WalletService.class);

    public void postWithdraw(WithDrawRequest request, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.postWithdraw(request), observer);
    }

    /**
     * page is an Integer passed as is to getTranscations, whose spelling differs from this
     * method's name; results arrive as one TransactionData.
     */
    public void getTransactions(Integer page, RestAPIObserver<TransactionData> observer) {
        RetrofitFactory.subscribe(service.getTranscations(page), observer);
    }

    public void getChannelConfig(RestAPIObserver<ChannelConfig> observer) {
        RetrofitFactory.subscribe(service.getChannelConfig(), observer);
    }
}
