/*
 * Handles comments for four kinds of content: circles, strategies, effects and materials. Each
 * kind has a list fetcher keyed by the item's int id that yields a CommentResponse, and a poster
 * that sends a MomentBody for that id and yields the created CommentData. Replies go through a
 * separate call keyed by the parent comment's id and yield a CommentsBean instead. Every method
 * forwards its arguments unchanged and delivers results only through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.CommentService;

public class CommentApi {

    /**
     * Created per instance at construction and used by all nine methods.
     */
    private CommentService service = RetrofitFactory.create(CommentService.class);

    /**
     * The four list fetchers differ only in which service method they call. The id passed must
     * belong to the matching content kind.
     */
    public void GetCircleCommentList(RestAPIObserver<CommentResponse> observer, int circleId) {
        RetrofitFactory.subscribe(service.GetCircleCommentList(circleId), observer);
    }

    public void GetStrategyCommentList(RestAPIObserver<CommentResponse> observer, int strategyId) {
        RetrofitFactory.subscribe(service.GetStrategyCommentList(strategyId), observer);
    }

    public void GetEffectCommentList(RestAPIObserver<CommentResponse> observer, int effectId) {
        RetrofitFactory.subscribe(service.GetEffectCommentList(effectId), observer);
    }

    public void GetMaterialCommentList(RestAPIObserver<CommentResponse> observer, int materialId) {
        RetrofitFactory.subscribe(service.GetMaterialCommentList(materialId), observer);
    }

    /**
     * This is the circle-comment poster, although its name does not say "comment". momentId is the
     * circle's id, and commentBody carries the text.
     */
    public void Moment(RestAPIObserver<CommentData> observer, int momentId, MomentBody commentBody) {
        RetrofitFactory.subscribe(service.Moment(momentId, commentBody), observer);
    }

    public void StrategyComment(RestAPIObserver<CommentData> observer, int strategyId, MomentBody commentBody) {
        RetrofitFactory.subscribe(service.StrategyComment(strategyId, commentBody), observer);
    }

    public void EffectComment(RestAPIObserver<CommentData> observer, int effectId, MomentBody commentBody) {
        RetrofitFactory.subscribe(service.EffectComment(effectId, commentBody), observer);
    }

    /**
     * This is the material counterpart of EffectComment. Its lower-case name is its actual name,
     * so callers must use it as written.
     */
    public void materialComment(RestAPIObserver<CommentData> observer, int materialId, MomentBody commentBody) {
        RetrofitFactory.subscribe(service.materialComment(materialId, commentBody), observer);
    }

    /**
     * commentId identifies the comment being answered, not the content item. The body type is the
     * same MomentBody used for top-level comments.
     */
    public void ReplyComment(RestAPIObserver<CommentsBean> observer, int commentId, MomentBody commentBody) {
        RetrofitFactory.subscribe(service.ReplyComment(commentId, commentBody), observer);
    }
}
