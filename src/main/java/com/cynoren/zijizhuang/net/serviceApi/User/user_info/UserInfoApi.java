/*
 * Fetches one user's profile by id and delivers it to the observer as a UserInfo.
 */
package com.cynoren.zijizhuang.net.serviceApi.User.user_info;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.User.user_info.UserInfoService;

public class UserInfoApi {

    private UserInfoService service = RetrofitFactory.create(UserInfoService.class);

    /**
     * userId is a primitive int, so passing a null Integer fails with a NullPointerException
     * during unboxing, before any request is built.
     */
    public void userInfo(RestAPIObserver<UserInfo> observer, int userId) {
        RetrofitFactory.subscribe(service.userInfo(userId), observer);
    }
}
