/*
 * Fetches a UserInfo through two model calls, getUserInfo and getCraftInfo on UserModelImpl, and
 * shows either result through setUserInfo. Both requests share the same observer shape. Success
 * updates the view, and API or other errors show a message resolved from the error enum with the
 * application context. Unauthorised and lifecycle callbacks do nothing.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.model.UserModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.utils.Preferences;

public class UserPresenterImpl implements UserContract.Presenter {
    private UserContract.View mView;
    private UserContract.Model mModel;

    public UserPresenterImpl(UserContract.View mView) {
        this.mView = mView;
        mModel = new UserModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getUserInfo() {
        mModel.getUserInfo(new RestAPIObserver<UserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Only getUserInfo writes user_id to Preferences, and it does so before the view
                // update, so code run from setUserInfo can already read the stored id.
                // getCraftInfo leaves Preferences untouched.
                Preferences.putInt("user_id", userInfo.getId());
                mView.setUserInfo(userInfo);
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
    public void getCraftInfo() {

        // This uses the same UserInfo type and the same view callback as getUserInfo, so the view
        // receives no sign of which request filled it.
        mModel.getCraftInfo(new RestAPIObserver<UserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                mView.setUserInfo(userInfo);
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
