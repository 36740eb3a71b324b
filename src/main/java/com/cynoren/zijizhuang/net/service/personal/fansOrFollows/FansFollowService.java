/*
 * Retrofit endpoints for the social graph: a paged fans-and-follows listing plus follow and
 * unfollow calls, each returning an RxJava Observable.
 */
package com.cynoren.zijizhuang.net.service.personal.fansOrFollows;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The listing always sends created_at_order=desc from its fixed URL and appends each map entry as
 * a further query parameter; follow and unfollow share user/{id}/follow and differ only by POST
 * versus DELETE.
 */
public interface FansFollowService {
    /**
     * 获取粉丝&关注 GET
     */
    @GET("customerFollow?created_at_order=desc")
    Observable<CommData<CustomerData>> getFansFollow(@QueryMap HashMap<String,Integer> params);

    /**
     * 关注 POST
     */
    @POST("user/{id}/follow")
    Observable<CommonResponse> followUser(@Path("id") int user_id);

    /**
     * 取关 DELETE
     */
    @DELETE("user/{id}/follow")
    Observable<CommonResponse> unFollowUser(@Path("id") int user_id);
}
