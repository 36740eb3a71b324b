/*
 * Bookmark endpoints for designs, tutorials and materials. Each type has a POST that adds the mark
 * and returns a MarkOfMeBean, and a DELETE on the same path that removes it and returns a
 * CommonResponse. The id goes into the path, and no body is sent.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * These paths differ from the matching LikeService paths only in ending with mark instead of like.
 */
public interface MarkService {

    /**
     * effect收藏
     * @param effectId
     * @return
     */
    @POST("design/{effectId}/mark")
    Observable<MarkOfMeBean> effectMark(
            @Path("effectId")int effectId
    );

    /**
     * effect取消收藏
     * @param effectId
     * @return
     */
    @DELETE("design/{effectId}/mark")
    Observable<CommonResponse> effectUnMark(
            @Path("effectId")int effectId
    );

    /**
     * strategy收藏
     * @param strategyId
     * @return
     */
    @POST("tutorial/{strategyId}/mark")
    Observable<MarkOfMeBean> strategyMark(
            @Path("strategyId") int strategyId
    );

    /**
     * strategy取消收藏
     * @param strategyId
     * @return
     */
    @DELETE("tutorial/{strategyId}/mark")
    Observable<CommonResponse> strategyUnMark(
            @Path("strategyId") int strategyId
    );


    /**
     * material收藏
     * @param materialId
     * @return
     */
    @POST("material/{materialId}/mark")
    Observable<MarkOfMeBean> materialMark(
            final @Path("materialId") int materialId
    );

    /**
     * materia取消收藏
     * @param materialId
     * @return
     */
    @DELETE("material/{materialId}/mark")
    Observable<CommonResponse> materialUnMark(
            final @Path("materialId") int materialId
    );
}
