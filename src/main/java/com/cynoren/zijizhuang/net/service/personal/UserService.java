/*
 * Retrofit endpoints that read either the worker profile or the user profile, and both parse the
 * reply into the same UserInfo type.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UserService {

    @GET("worker/me/profile")
    Observable<UserInfo> getCraftInfo();

    @GET("user/me/profile")
    Observable<UserInfo> getUserInfo();
}
