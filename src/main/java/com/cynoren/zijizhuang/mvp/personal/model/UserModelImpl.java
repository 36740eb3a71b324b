/*
 * Fetches user info and craft info through one UserServiceApi created in the constructor. Both
 * calls deliver a UserInfo to their observer, so the two requests share one response type.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.UserServiceApi;

public class UserModelImpl implements UserContract.Model {

    private UserServiceApi userServiceApi;

    public UserModelImpl() {
        this.userServiceApi = new UserServiceApi();
    }

    @Override
    public void getUserInfo(RestAPIObserver<UserInfo> observer) {
        this.userServiceApi.getUserInfo(observer);
    }

    @Override
    public void getCraftInfo(RestAPIObserver<UserInfo> observer) {
        userServiceApi.getCraftInfo(observer);
    }
}
