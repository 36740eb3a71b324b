/*
 * Fetches the payment data for a customer order, either for the whole order or for a chosen
 * partial amount, and hands it to the view as an AccountPayInfo. Each public entry point compares
 * the channel with the Alipay constant. Alipay goes through a helper that requests an AliPayInfo
 * and wraps its pay_info in a new AccountPayInfo. Any other channel asks the model for an
 * AccountPayInfo directly. Because of this, the view's payInfo always receives the same type
 * whichever channel was used. In every path, errors are shown as messages resolved from the
 * exception's error enum, and an authorization failure produces no view call.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.mvp.homepage.contract.PaymentInfoContract;
import com.cynoren.zijizhuang.mvp.homepage.model.PaymentInfoModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AliPayInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class PaymentInfoPresenterImpl implements PaymentInfoContract.Presenter {

    private PaymentInfoContract.Model mModel;
    private PaymentInfoContract.View mView;

    public PaymentInfoPresenterImpl(PaymentInfoContract.View mView) {
        this.mView = mView;
        this.mModel = new PaymentInfoModelImpl();
    }

    @Override
    public void getPayInfo(int customer_order_id, String channel) {

        // This is an exact, case-sensitive match against the enum constant's string form. A
        // channel spelled any other way falls through to the account branch.
        if (channel.equals(Constant.PAY.ALIPAY.toString())) {

            GetAliPayInfo(customer_order_id, channel);
        } else {
            // Non-Alipay channels already return an AccountPayInfo from the model, so the result
            // reaches the view without conversion.
            mModel.GetAccountPayInfo(customer_order_id, channel, new RestAPIObserver<AccountPayInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(AccountPayInfo accountPayInfo) {

                    mView.payInfo(accountPayInfo);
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

    /**
     * Besides being called from getPayInfo, this method is public. Calling it directly skips the
     * channel check, and the channel given is sent as is.
     */
    public void GetAliPayInfo(int customer_order_id, String channel) {

        mModel.GetAliPayInfo(customer_order_id, channel, new RestAPIObserver<AliPayInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AliPayInfo aliPayInfo) {

                // Only pay_info is kept from the Alipay response; any other data in AliPayInfo is
                // not passed to the view.
                AccountPayInfo accountPayInfo = new AccountPayInfo(aliPayInfo.getPay_info());

                mView.payInfo(accountPayInfo);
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
    public void getPayInfoByBatch(int customer_order_id, String channel, double choosePrice) {
        // Routing is the same as in getPayInfo. choosePrice is forwarded unchanged to whichever
        // model call is chosen, with no range check here, so a value such as 0 or a negative
        // amount reaches the model as given.
        if (channel.equals(Constant.PAY.ALIPAY.toString())) {

            getAliPayInfoByBatch(customer_order_id, channel, choosePrice);
        } else {
            mModel.getPayInfoByBatch(customer_order_id, channel, choosePrice, new RestAPIObserver<AccountPayInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(AccountPayInfo accountPayInfo) {

                    mView.payInfo(accountPayInfo);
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

    /**
     * This is the partial-amount counterpart of GetAliPayInfo. It does the same wrapping but also
     * forwards the chosen amount, and it likewise skips the channel check when called directly.
     */
    public void getAliPayInfoByBatch(int customer_order_id, String channel, double choosePrice) {

        mModel.getAliPayInfoByBatch(customer_order_id, channel, choosePrice, new RestAPIObserver<AliPayInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AliPayInfo aliPayInfo) {

                // The response is wrapped the same way as in GetAliPayInfo, so both Alipay paths
                // give the view an AccountPayInfo.
                AccountPayInfo accountPayInfo = new AccountPayInfo(aliPayInfo.getPay_info());

                mView.payInfo(accountPayInfo);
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
    public void onDestroy() {

    }

}
