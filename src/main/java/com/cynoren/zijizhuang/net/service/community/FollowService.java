/*
 * Follows or unfollows another user with a POST or DELETE on the same user/{userId}/follow path
 * and no body. Following returns a FollowToThisFromMeBean, and unfollowing returns only a
 * CommonResponse.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FollowService {


    /**
     * 关注
     * @param userId
     * @return
     */
    @POST("user/{userId}/follow")
    Observable<FollowToThisFromMeBean> Follow(
            @Path("userId") int userId
    );

    /**
     * 取消关注
     * @param userId
     * @return
     */
    @DELETE("user/{userId}/follow")
    Observable<CommonResponse> UnFollow(
            @Path("userId") int userId
    );
    

}
