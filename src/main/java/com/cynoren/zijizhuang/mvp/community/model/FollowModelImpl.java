/*
 * Follows or unfollows a user by id through one FollowApi owned by the model. Following reports a
 * FollowToThisFromMeBean and unfollowing a plain CommonResponse, both to the caller's observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.FollowContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.FollowApi;

public class FollowModelImpl implements FollowContract.Model {
    private FollowApi followApi = new FollowApi();

    @Override
    public void Follow(int user_id, RestAPIObserver<FollowToThisFromMeBean> observer) {
        followApi.Follow(observer, user_id);
    }

    @Override
    public void UnFollow(int user_id, RestAPIObserver<CommonResponse> observer) {
        followApi.UnFollow(observer, user_id);
    }

}
