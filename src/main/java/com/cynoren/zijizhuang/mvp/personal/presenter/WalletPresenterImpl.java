/*
 * Validates a withdrawal form, builds the request and submits it through WalletModelImpl; the same
 * model also loads transaction pages and the channel configuration. postWithdraw checks its inputs
 * in a fixed order and stops at the first failure with one string-resource message. It then
 * compares the parsed amount with the caller's minimum before any network call. Every request's
 * observer forwards success to a view setter and turns API or other errors into a message from the
 * error enum, resolved with the application context.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.WalletContract;
import com.cynoren.zijizhuang.mvp.personal.model.WalletModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.wallet.WithDrawRequest;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class WalletPresenterImpl implements WalletContract.Presenter {
    private WalletContract.View mView;
    private WalletContract.Model mModel;

    public WalletPresenterImpl(WalletContract.View mView) {
        this.mView = mView;
        mModel = new WalletModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void postWithdraw(String recipient, String realname, String amount, double mMinAmount, String telphone, String code) {
        // The checks run recipient, realname, amount, then code, and only the first empty field is
        // reported. A form missing both recipient and amount shows just the recipient prompt.
        if (TextUtils.isEmpty(recipient)) {
            mView.showMsg(R.string.et_alipay_number);
        } else if (TextUtils.isEmpty(realname)) {
            mView.showMsg(R.string.et_realname);
        } else if (TextUtils.isEmpty(amount)) {
            mView.showMsg(R.string.et_withdrawmoney);
        } else if (TextUtils.isEmpty(String.valueOf(code))) {
            mView.showMsg(R.string.hint_code);
        } else {
            // Precondition: amount must parse as a number, since Double.valueOf throws
            // NumberFormatException on text such as "12a".
            Double m = Double.valueOf(amount);
            // The minimum is inclusive. With mMinAmount 10.0, an amount of "9.99" is rejected with
            // a message saying the withdrawal amount cannot be less than the formatted minimum in
            // yuan, while "10" goes on to the request.
            if (m < mMinAmount) {
                double v = mMinAmount;
                mView.showMsg("提现金额不能小于" + CheckUtils.formatPrice(v) + "元");
            } else {
                WithDrawRequest withDrawRequest = new WithDrawRequest();
                // The channel is always ALIPAY, and the parsed Double is sent as the amount rather
                // than the original string.
                withDrawRequest.setChannel("ALIPAY");
                withDrawRequest.setAmount(m);
                withDrawRequest.setId_name(realname);
                withDrawRequest.setRecipient(recipient);
                // telphone is copied in as given; it is not among the fields checked above.
                withDrawRequest.setTelephone(telphone);
                withDrawRequest.setSms(code);
                mModel.postWithdraw(withDrawRequest, new RestAPIObserver<CommonResponse>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        // On success the view first gets a confirmation message that the
                        // withdrawal was started, and then withDrawSuccess, in that order.
                        mView.showMsg("发起提现成功");
                        mView.withDrawSuccess();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                    }

                    @Override
                    public void onUnAuth(UnauthException e) {

                    }

                    @Override
                    public void onOtherError(OtherException e) {
                        mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        }
    }

    @Override
    public void getTransactions(Integer page) {
        // page is a boxed Integer handed to the model as it is, and the whole TransactionData goes
        // to setTransactions.
        mModel.getTransactions(page, new RestAPIObserver<TransactionData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(TransactionData transactionData) {
                mView.setTransactions(transactionData);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getChannelConfig() {
        // No arguments are sent; the returned ChannelConfig is passed straight to
        // setChannelConfig.
        mModel.getChannelConfig(new RestAPIObserver<ChannelConfig>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ChannelConfig bean) {
                mView.setChannelConfig(bean);

            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
