/*
 * Follows or unfollows a user by int id. A follow yields a FollowToThisFromMeBean, while an
 * unfollow yields only a CommonResponse.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.FollowService;

public class FollowApi {

    /**
     * Created per instance at construction and shared by both methods.
     */
    private FollowService service = RetrofitFactory.create(FollowService.class);

    public void Follow(RestAPIObserver<FollowToThisFromMeBean> observer, int userId) {
        RetrofitFactory.subscribe(service.Follow(userId), observer);
    }

    public void UnFollow(RestAPIObserver<CommonResponse> observer, int userId) {
        RetrofitFactory.subscribe(service.UnFollow(userId), observer);
    }
}
