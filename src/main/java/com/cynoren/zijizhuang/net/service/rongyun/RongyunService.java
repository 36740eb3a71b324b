/*
 * Fetches the current user's RongCloud token and looks up RongCloud user info by id.
 */
package com.cynoren.zijizhuang.net.service.rongyun;

import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * rcId is placed into the path segment and URL-encoded by Retrofit before sending.
 */
public interface RongyunService {
    /**
     * 获取融云token GET
     * */
    @GET("rongCloudUser/me/token")
    Observable<RongToken> GetRongYunInfo();

    /**
     * 获取融云用户信息 GET
     * */
    @GET("rongCloudUser/userInfo/rc_id/{rcId}")
    Observable<RongUserInfo> getRongUserInfoByRcId(@Path("rcId") String rcId);

}
