/*
 * Forwards a user-info request for the given id to a UserInfoApi created in the constructor,
 * passing the observer first as that API's signature expects.
 */
package com.cynoren.zijizhuang.mvp.User.user_info.model;

import com.cynoren.zijizhuang.mvp.User.user_info.contract.UserInfoContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.User.user_info.UserInfoApi;

public class UserInfoModelImpl implements UserInfoContract.Model{

    private UserInfoApi userInfoApi;
    public UserInfoModelImpl(){
        userInfoApi = new UserInfoApi();
    }
    @Override
    public void userInfo(int userId, RestAPIObserver<UserInfo> userInfoRestAPIObserver) {
        userInfoApi.userInfo(userInfoRestAPIObserver,userId);
    }
}
