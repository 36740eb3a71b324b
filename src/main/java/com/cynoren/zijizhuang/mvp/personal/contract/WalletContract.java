/*
 * Drives the wallet screen's three requests: paged transactions, channel configuration and
 * withdrawal. Each model call reports through a RestAPIObserver, and the view receives the
 * TransactionData, the ChannelConfig, or a bare success signal for withdrawals.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet.WithDrawRequest;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * @description 我的-钱包-钱包交易列表和入账渠道配置
 */
public class WalletContract {
    public interface Model extends IBaseModel {
        /**
         * currentPage is a boxed Integer, so a caller can pass null here.
         */
        void getTransactions(Integer currentPage, RestAPIObserver<TransactionData> observer);
        void getChannelConfig(RestAPIObserver<ChannelConfig> observer);
        void postWithdraw(WithDrawRequest withDrawRequest, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void setTransactions(TransactionData entity);
        void setChannelConfig(ChannelConfig entity);
        void withDrawSuccess();
    }

    public interface Presenter extends IBasePresenter {
        void getTransactions(Integer currentPage);
        void getChannelConfig();
        /**
         * Takes the withdrawal as separate fields, with the amount as a double, while the model
         * needs a WithDrawRequest, so the presenter assembles that request before calling
         * postWithdraw.
         */
        void postWithdraw(String withdrawWay, String withdrawName, String payeePhoneNum, double withdrawSum,
                          String withdrawNotes, String uniCode);
    }
}
