/*
 * Single Retrofit endpoint that sends a password reset as a PUT and returns a CommonResponse
 * Observable. RegisterService calls the same path with another body and result type.
 */
package com.cynoren.zijizhuang.net.service.User.authenticate;

import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ForgetPswBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ForgetPswService {

    /**
     * 重置密码
     * @param forgetPswBody
     * @return
     */
    @PUT("user/me/resetPassword")
    Observable<CommonResponse> ForgetPsw(
            @Body ForgetPswBody forgetPswBody
    );

}
