/*
 * Retrofit endpoints for designs: a filtered, paged list and a single design by id. Retrofit omits
 * each null filter (order, style, space, layout, keyword, recommend) from the query, while page is
 * a primitive int and is always sent.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * recommend is a boxed Boolean so that null can omit it, and true or false is sent as its text
 * form.
 */
public interface EffectService {

    /**
     * 获取效果列表
     * @param created_at_order
     * @param house_style_id
     * @param house_space_id
     * @param house_layout_id
     * @param keyword
     * @param page
     * @return
     */
    @GET("design?")
    Observable<EffectListResponse> GetEffectList(
            @Query("created_at_order") String created_at_order,
            @Query("house_style_id") Integer house_style_id,
            @Query("house_space_id") Integer house_space_id,
            @Query("house_layout_id") Integer house_layout_id,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("recommend") Boolean recommend
    );

    /**
     * 获取效果页 详情 (单个效果页)
     * @param effectId
     * @return
     */
    @GET("design/{effectId}")
    Observable<EffectData> GetEffectDetail(
            @Path("effectId") int effectId
    );

}
