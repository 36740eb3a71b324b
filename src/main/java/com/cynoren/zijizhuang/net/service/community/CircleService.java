/*
 * Retrofit endpoints for the moment feed: loading categories, listing moments filtered by
 * category, keyword or author, posting one, and deleting one by id. Both list methods query the
 * same moment endpoint and differ only in the filters they pass. Retrofit leaves out any query
 * parameter whose value is null, so a null Integer or String drops that filter, while the
 * primitive int page is always sent. Deleting uses the same moment/{id} path that
 * CircleDetailService reads with GET.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.requestBody.community.ReleaseCircleBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.ReleaseCircleResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CircleService {

    /**
     * The reply is a bare JSON array, parsed straight into a List rather than a wrapper response
     * object.
     */
    @GET("momentCategory")
    Observable<List<CircleCategoryBean>> GetCircleCategory();

    /**
     * 查询晒圈列表
     * @param moment_category_id
     * @param created_at_order
     * @param keyword
     * @param page
     * @return
     */
    @GET("moment?")
    Observable<CircleListResponse> GetCircleList(
            @Query("moment_category_id") Integer moment_category_id, //Q nullable 传null则不添加这个参数
            @Query("created_at_order") String created_at_order,
            @Query("keyword") String keyword,
            @Query("page") int page
    );

    /**
     * 根据用户查询 某个用户的朋友圈列表
     * @param userId
     * @param created_at_order
     * @param page
     * @return
     */
    @GET("moment?")
    Observable<CircleListResponse> GetUserCircleList(
            @Query("customer_id") Integer userId,
            @Query("created_at_order") String created_at_order,
            @Query("page") int page
    );

    /**
     * 发表晒圈
     * @param releaseCircleBody
     * @return
     */
    @POST("moment")
    Observable<ReleaseCircleResponse> ReleaseCircle(
            @Body ReleaseCircleBody releaseCircleBody
    );

    /**
     * 删除晒圈
     * @param circleId
     * @return
     */
    @DELETE("moment/{circleId}")
    Observable<CommonResponse> DeleteCircle(
            @Path("circleId") int circleId
    );

}
