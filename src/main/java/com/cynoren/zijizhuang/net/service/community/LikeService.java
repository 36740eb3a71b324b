/*
 * Like and unlike endpoints for moments, designs, tutorials and materials. Each content type has a
 * pair of methods on one path ending in like. The POST adds the like and returns a LikeOfMeBean,
 * and the DELETE removes it and returns a CommonResponse. Only the id goes into the path, and no
 * body is sent.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * MarkService uses the same POST and DELETE pairing on mark paths, but it has no moment pair. The
 * final modifiers on the material parameters only stop reassignment in an implementation and do
 * not change the request.
 */
public interface LikeService {

    /**
     * circle 点赞
     * @param circleId
     * @return
     */
    @POST("moment/{circleId}/like")
    Observable<LikeOfMeBean> circleLike(
            @Path("circleId")int circleId
    );

    /**
     * circle取消点赞
     * @param circleId
     * @return
     */
    @DELETE("moment/{circleId}/like")
    Observable<CommonResponse> circleUnLike(
            @Path("circleId")int circleId
    );

    /**
     * effect点赞
     * @param effectId
     * @return
     */
    @POST("design/{effectId}/like")
    Observable<LikeOfMeBean> effectLike(
            @Path("effectId")int effectId
    );

    /**
     * effect取消点赞
     * @param effectId
     * @return
     */
    @DELETE("design/{effectId}/like")
    Observable<CommonResponse> effectUnLike(
            @Path("effectId")int effectId
    );

    /**
     * strategy点赞
     * @param strategyId
     * @return
     */
    @POST("tutorial/{strategyId}/like")
    Observable<LikeOfMeBean> strategyLike(
            @Path("strategyId") int strategyId
    );

    /**
     * strategy取消点赞
     * @param strategyId
     * @return
     */
    @DELETE("tutorial/{strategyId}/like")
    Observable<CommonResponse> strategyUnLike(
            @Path("strategyId") int strategyId
    );



    /**
     * material点赞
     * @param materialId
     * @return
     */
    @POST("material/{materialId}/like")
    Observable<LikeOfMeBean> materialLike(
            final @Path("materialId") int materialId
    );

    /**
     * materia取消点赞
     * @param materialId
     * @return
     */
    @DELETE("material/{materialId}/like")
    Observable<CommonResponse> materialUnLike(
            final @Path("materialId") int materialId
    );
}
