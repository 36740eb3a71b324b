/*
 * Fetches the current account's data through two service calls, one for user info and one for
 * craft info. Both take no id and both deliver a UserInfo.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.UserService;

public class UserServiceApi {

    /**
     * Created per instance at construction and shared by both methods.
     */
    private UserService service = RetrofitFactory.create(UserService.class);

    public void getUserInfo(RestAPIObserver<UserInfo> observer) {
        RetrofitFactory.subscribe(service.getUserInfo(), observer);
    }

    public void getCraftInfo(RestAPIObserver<UserInfo> observer) {
        RetrofitFactory.subscribe(service.getCraftInfo(), observer);
    }
}
