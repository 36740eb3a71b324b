/*
 * Retrofit endpoints for posting and listing comments on designs, moments, tutorials and
 * materials, and for replying to an existing comment. Every post sends the same MomentBody as the
 * JSON body with the target id in the path. Posts on content return CommentData, while a reply to
 * a comment returns a CommentsBean. Each list call is a GET on the same path as its matching post.
 * It returns a CommentResponse and takes no page parameter, so the whole list comes back in one
 * request.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CommentService {

    /**
     * 回复效果
     * @param effectId
     * @param commentBody
     * @return
     */
    @POST("design/{momentId}/comment")
    Observable<CommentData> EffectComment(@Path("momentId") int effectId,
                                          @Body MomentBody commentBody);

    /**
     * 回复别人的回复
     * @param commentId
     * @param commentBody
     * @return
     */
    @POST("comment/{commentId}/comment")
    Observable<CommentsBean> ReplyComment(@Path("commentId") int commentId,
                                          @Body MomentBody commentBody);

    /**
     * 回复晒圈
     * @param momentId
     * @param commentBody
     * @return
     */
    @POST("moment/{momentId}/comment")
    Observable<CommentData> Moment(@Path("momentId") int momentId,
                                   @Body MomentBody commentBody);

    /**
     * 攻略评论
     * @param strategyId
     * @param commentBody
     * @return
     */
    @POST("tutorial/{momentId}/comment")
    Observable<CommentData> StrategyComment(@Path("momentId") int strategyId,
                                            @Body MomentBody commentBody);
    /**
     * 素材评论
     * @param materialId
     * @param commentBody
     * @return
     */
    @POST("material/{materialId}/comment")
    Observable<CommentData> materialComment(@Path("materialId") int materialId,
                                            @Body MomentBody commentBody);

    /**
     * 获取Circle评论列表
     * @param circleId
     * @return
     */
    @GET("moment/{circleId}/comment")
    Observable<CommentResponse> GetCircleCommentList(
            @Path("circleId") int circleId
    );

    /**
     * 获取Effect评论列表
     * @param effectId
     * @return
     */
    @GET("design/{effectId}/comment")
    Observable<CommentResponse> GetEffectCommentList(
            @Path("effectId") int effectId
    );

    /**
     * 获取攻略评论列表
     * @param strategyId
     * @return
     */
    @GET("tutorial/{strategyId}/comment")
    Observable<CommentResponse> GetStrategyCommentList(
            @Path("strategyId") int strategyId
    );

    /**
     * 获取素材评论列表
     * @param materialId
     * @return
     */
    @GET("material/{materialId}/comment")
    Observable<CommentResponse> GetMaterialCommentList(
            @Path("materialId") int materialId
    );


}
