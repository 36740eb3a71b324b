/*
 * Retrofit endpoints for tutorials: a filtered, paged list, a single tutorial by id, and the list
 * of tutorial categories. The list call drops any null filter from the query, so order, category,
 * keyword and recommend are optional, while the primitive int page is always sent. The category
 * reply is a bare JSON array parsed straight into a List.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StrategyService {

    /**
     * 攻略列表
     * @param created_at_order
     * @param tutorial_category_id
     * @param keyword
     * @param page
     * @return
     */
    @GET("tutorial?")
    Observable<StrategyListResponse> GetStrategyList(
            @Query("created_at_order") String created_at_order,
            @Query("tutorial_category_id") Integer tutorial_category_id,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("recommend") Boolean recommend
    );

    /**
     * 查询单个攻略详情
     * @param strategyId
     * @return
     */
    @GET("tutorial/{strategyId}")
    Observable<StrategyData> GetStrategyDetail(
            @Path("strategyId") int strategyId
    );

    /**
     * 获取攻略列表分类
     * @return
     */
    @GET("tutorialCategory")
    Observable<List<StrategyCategoryBean>> GetStrategyCategory();

}
