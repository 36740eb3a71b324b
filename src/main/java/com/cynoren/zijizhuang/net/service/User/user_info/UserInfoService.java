package com.cynoren.zijizhuang.net.service.User.user_info;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 *  用户信息 service
 */

public interface UserInfoService {

    /**
     * 根据id查询用户信息
     * @param userId
     * @return
     */
    @GET("user/{userId}")
    Observable<UserInfo> userInfo(
            @Path("userId")int userId
    );
}
