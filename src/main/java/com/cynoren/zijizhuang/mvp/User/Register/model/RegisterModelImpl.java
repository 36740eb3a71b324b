/*
 * Forwards each registration or password-reset body, together with its observer, to the single
 * RegisterApi created in the constructor; the model does no checks or transformation of its own.
 */
package com.cynoren.zijizhuang.mvp.User.Register.model;

import com.cynoren.zijizhuang.mvp.User.Register.contract.RegisterContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.RegisterBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.ResetPasswordBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.RegisterResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.ResetPasswordResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.register.RegisterApi;

public class RegisterModelImpl implements RegisterContract.Model{
    private RegisterApi registerApi;

    public RegisterModelImpl() {
        registerApi = new RegisterApi();
    }

    @Override
    public void Register(RegisterBody body, RestAPIObserver<RegisterResponse> observer) {
        // RegisterApi takes the observer first and the body second, the reverse of this method's
        // parameter order.
        registerApi.Register(observer, body);
    }

    @Override
    public void ResetPassword(ResetPasswordBody body, RestAPIObserver<ResetPasswordResponse> observer) {
        registerApi.ResetPassword(observer,body);
    }
}
