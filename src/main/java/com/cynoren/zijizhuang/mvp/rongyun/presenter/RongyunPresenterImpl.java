/*
 * Starts the token and user-info requests through a model it creates itself, and sends each result
 * to the view it was given. Each call builds a new observer, so two requests can overlap without
 * sharing state. On success the response goes to the view unchanged. API errors and other errors
 * show the error enum's message, while auth errors and the start and finish hooks do nothing.
 */
package com.cynoren.zijizhuang.mvp.rongyun.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.rongyun.contract.RongyunContract;
import com.cynoren.zijizhuang.mvp.rongyun.model.RongyunModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class RongyunPresenterImpl implements RongyunContract.Presenter{

    private RongyunContract.View mView;
    private RongyunContract.Model mModel;

    public RongyunPresenterImpl(RongyunContract.View view) {
       this.mView = view;
       this.mModel = new RongyunModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getRongInfo() {
        mModel.GetRongYunInfo(new RestAPIObserver<RongToken>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(RongToken rongToken) {
               mView.rongTokenSuccess(rongToken);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text comes from the exception's error enum, resolved against the
                // application context rather than the view.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An auth failure reaches the view with no callback and no message.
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
    public void getRongUserInfoByRcid(String rcid) {
        // rcid is passed through unchanged. rongUserInfo is not given the rcid, so the callback
        // alone does not tell the view which lookup it answers.
        mModel.getRongUserInfoByRcid(rcid ,new RestAPIObserver<RongUserInfo>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(RongUserInfo rongUserInfo) {
                mView.rongUserInfo(rongUserInfo);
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
