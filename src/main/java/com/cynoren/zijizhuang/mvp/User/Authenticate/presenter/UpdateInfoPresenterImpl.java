/*
 * Validates and sends a user-profile update, and separately authenticates by phone and password to
 * store a session token. The constructor keeps the view and creates its own model. Each request
 * passes an anonymous RestAPIObserver to the model, and that observer's callbacks report back to
 * the view. A profile update ends in a success call or an error message on the view, while
 * password authentication only writes the returned token into BaseApplication.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.UpdateInfoContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.model.UpdateInfoModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * FileName: UpdateInfoPresenterImpl
 * Description: 更新用户信息presenter层
 */
public class UpdateInfoPresenterImpl implements UpdateInfoContract.Presenter {

    /**
     * Receives the success and message callbacks; it is set once in the constructor.
     */
    private UpdateInfoContract.View mView;
    private UpdateInfoContract.Model mModel;

    public UpdateInfoPresenterImpl(UpdateInfoContract.View UpdateInfoView) {
        this.mView = UpdateInfoView;
        // The model is created here, so each presenter instance owns its own UpdateInfoModelImpl.
        mModel = new UpdateInfoModelImpl();
    }



    @Override
    public void UpdateInfo(UpdateInfoBody updateInfoBody) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case shows
        // the message below and no request is sent.
        if(TextUtils.isEmpty(updateInfoBody.getNick_name())){
            mView.showMsg("昵称必须是一个字符串。");
        }else {
            mModel.UpdateInfo(updateInfoBody, new RestAPIObserver<CommonResponse>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    mView.UpdateSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    // The message text comes from the exception's error enum, resolved against the
                    // application context.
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

    @Override
    public void AuthPassword(String phone,String password,String nickName,String sex) {
        PasswordAuthBody body=new PasswordAuthBody(phone,password);
        mModel.AuthPassword(body, new RestAPIObserver<AuthenticateResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AuthenticateResponse authenticateResponse) {
                // The token is stored globally in BaseApplication and the view is not told of the
                // result; the error callbacks below show nothing.
                BaseApplication.setToken(authenticateResponse.getToken());
            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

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
