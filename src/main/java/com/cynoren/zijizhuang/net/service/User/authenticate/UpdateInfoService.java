/*
 * Retrofit endpoints used around a profile edit: a password login and a PUT that sends the updated
 * profile and gets back only a CommonResponse.
 */
package com.cynoren.zijizhuang.net.service.User.authenticate;

import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.UpdateInfoBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UpdateInfoService {

    /**
     * Path, body and result match AuthenticateService.AuthPassword exactly, so a change to the
     * login request has to be made in both interfaces.
     */
    @POST("user/auth/login?type=PASSWORD")
    Observable<AuthenticateResponse> AuthPassword(
            @Body PasswordAuthBody passwordAuthBody
    );

    @PUT("user/me/profile")
    Observable<CommonResponse> UpdateInfo(
            @Body UpdateInfoBody updateInfoBody
    );

}
