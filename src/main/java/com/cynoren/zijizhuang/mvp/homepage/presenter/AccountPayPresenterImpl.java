/*
 * Links the account-pay view to AccountPayModelImpl. AccountPay(payId) sends the request, and an
 * anonymous observer reports success to the view through AccountPaySuccess and shows errors as
 * messages. The presenter keeps the view it was built with and creates its own model.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.AccountPayContract;
import com.cynoren.zijizhuang.mvp.homepage.model.AccountPayModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.AccountPayResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AccountPayPresenterImpl implements AccountPayContract.Presenter {
    private AccountPayContract.View mView;
    private AccountPayContract.Model mModel;
    /**
     * The model is built here, so each presenter has its own AccountPayModelImpl and the view
     * cannot supply a different one.
     */
    public AccountPayPresenterImpl(AccountPayContract.View view) {
        this.mView = view;
        mModel = new AccountPayModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void AccountPay(int payId) {
        mModel.AccountPay(payId, new RestAPIObserver<AccountPayResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountPayResponse accountPayResponse) {
                // The response object is not read; only the fact of success reaches the view.
                mView.AccountPaySuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // Both API errors and other errors turn their error enum into a message using the
                // application context rather than the view.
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
