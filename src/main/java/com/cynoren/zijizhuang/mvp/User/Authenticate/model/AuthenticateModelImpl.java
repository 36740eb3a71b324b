/*
 * Forwards each authentication request from the presenter to one shared AuthenticateApi instance
 * and stores the session token that the presenter hands back. Beyond that API object the methods
 * hold no state of their own. Results reach the caller only through the RestAPIObserver passed in,
 * so each call returns at once.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.model;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.AuthenticateContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.authenticate.AuthenticateApi;

public class AuthenticateModelImpl implements AuthenticateContract.Model {

    /**
     * One API object is created per model and reused by every request method below.
     */
    private AuthenticateApi authenticateApi=new AuthenticateApi();
    @Override
    public void AuthPassword(PasswordAuthBody passwordAuthBody, RestAPIObserver<AuthenticateResponse> observer) {
        // The API takes the observer first and the body second, which reverses this method's
        // parameter order.
        authenticateApi.AuthPassword(observer,passwordAuthBody);
    }

    @Override
    public void AuthSmsCheck(SmsCheckCodeAuthBody smsCheckCodeAuthBody, RestAPIObserver<AuthenticateResponse> restAPIObserver) {
        authenticateApi.AuthSmsCheckCode(restAPIObserver,smsCheckCodeAuthBody);
    }

    @Override
    public void AuthThird(ThirdAuthBody thirdAuthBody, String type, RestAPIObserver<AuthenticateResponse> observer) {
        authenticateApi.AuthThird(observer,type,thirdAuthBody);
    }

    @Override
    public void resetLocalUserToken(String token) {
        BaseApplication.setToken(token);
    }

    @Override
    public void registerByWechat(ThirdAuthBody body, RestAPIObserver<AuthenticateResponse> restAPIObserver) {
        authenticateApi.registerByWechat(body, restAPIObserver);
    }
}
