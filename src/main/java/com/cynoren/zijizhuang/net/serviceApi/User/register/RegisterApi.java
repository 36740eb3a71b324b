/*
 * Groups registration and password reset on one service object. Each call forwards its body
 * unchanged and routes the result to the observer through RetrofitFactory.subscribe, with nothing
 * returned directly.
 */
package com.cynoren.zijizhuang.net.serviceApi.User.register;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.RegisterBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.ResetPasswordBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.RegisterResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.ResetPasswordResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.User.register.RegisterService;

public class RegisterApi {

    /**
     * Built once per RegisterApi instance at construction and used by both methods.
     */
    private RegisterService service = RetrofitFactory.create(RegisterService.class);

    public void Register(RestAPIObserver<RegisterResponse> observer, RegisterBody body) {
        RetrofitFactory.subscribe(service.Register(body), observer);
    }

    /**
     * Password reset here has its own body and response types, separate from ForgetPswApi's
     * ForgetPswBody and CommonResponse.
     */
    public void ResetPassword(RestAPIObserver<ResetPasswordResponse> observer, ResetPasswordBody body) {
        RetrofitFactory.subscribe(service.ResetPassword(body), observer);
    }
}
