/*
 * Retrofit endpoints for registering by telephone and for resetting a password, each a single
 * request returning an RxJava Observable.
 */
package com.cynoren.zijizhuang.net.service.User.register;

import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.RegisterBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.ResetPasswordBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.RegisterResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.ResetPasswordResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface RegisterService {

    /**
     * Same PUT path as ForgetPswService.ForgetPsw, but it sends ResetPasswordBody and parses the
     * reply as ResetPasswordResponse.
     */
    @PUT("user/me/resetPassword")
    Observable<ResetPasswordResponse> ResetPassword(
            @Body ResetPasswordBody resetPasswordBody
    );

    /**
     * The fixed type TELEPHONE selects phone registration, and the WECHAT_APP variant of this path
     * is AuthenticateService.registerByWechat.
     */
    @POST("user/me/register?type=TELEPHONE")
    Observable<RegisterResponse> Register(
            @Body RegisterBody registerBody
    );

}
