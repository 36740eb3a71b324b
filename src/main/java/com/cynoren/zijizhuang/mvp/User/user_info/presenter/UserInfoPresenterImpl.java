/*
 * Loads a user's profile by id and hands the resulting UserInfo to the view. The presenter builds
 * its own UserInfoModelImpl and passes an anonymous observer with each request. It reports API and
 * other errors as the error enum's message resolved with the application context. It drives no
 * progress indicator.
 */
package com.cynoren.zijizhuang.mvp.User.user_info.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.user_info.contract.UserInfoContract;
import com.cynoren.zijizhuang.mvp.User.user_info.model.UserInfoModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class UserInfoPresenterImpl implements UserInfoContract.Presenter{


    private UserInfoContract.View mView;
    private UserInfoContract.Model mModel;


    public UserInfoPresenterImpl(UserInfoContract.View mView) {
        this.mView = mView;
        this.mModel = new UserInfoModelImpl();
    }

    @Override
    public void userInfo(int userId){
        mModel.userInfo(userId, new RestAPIObserver<UserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // The response object is passed to the view unchanged.
                mView.userInfo(userInfo);
            }

            @Override
            public void onApiError(ApiException e) {
                // Both error paths share this message lookup, while an unauthenticated response
                // does nothing here.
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
