/*
 * Routes comment reads and writes for content identified by moment, tutorial, effect or material
 * id, plus replies to an existing comment, each to a matching CommentApi method. List calls yield
 * a CommentResponse, new comments a CommentData and replies a CommentsBean, all through the
 * caller's observer because every method returns void.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.CommentContract;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CommentApi;

public class CommentModelImpl implements CommentContract.Model {
    /**
     * Created once per model instance and shared by all nine methods below.
     */
    private CommentApi commentApi = new CommentApi();

    @Override
    public void GetCircleCommentList(int moment_id, RestAPIObserver<CommentResponse> observer) {
        commentApi.GetCircleCommentList(observer, moment_id);
    }

    @Override
    public void GetStrategyCommentList(int tutorial_id, RestAPIObserver<CommentResponse> observer) {
        commentApi.GetStrategyCommentList(observer, tutorial_id);
    }

    @Override
    public void GetEffectCommentList(int effect_id, RestAPIObserver<CommentResponse> observer) {
        commentApi.GetEffectCommentList(observer, effect_id);
    }

    @Override
    public void GetMaterialCommentList(int materialId, RestAPIObserver<CommentResponse> observer) {
        commentApi.GetMaterialCommentList(observer, materialId);
    }

    @Override
    public void Moment(int moment_id, MomentBody momentBody, RestAPIObserver<CommentData> observer) {
        // Posts a comment on a moment; the id picks the target and the MomentBody is passed
        // through unchanged, and the same body type serves all four post methods and the reply.
        commentApi.Moment(observer, moment_id, momentBody);
    }

    @Override
    public void StrategyComment(int tutorial_id, MomentBody momentBody, RestAPIObserver<CommentData> observer) {
        commentApi.StrategyComment(observer, tutorial_id, momentBody);
    }

    @Override
    public void EffectComment(int effect_id, MomentBody momentBody, RestAPIObserver<CommentData> observer) {
        commentApi.EffectComment(observer, effect_id, momentBody);
    }

    @Override
    public void materialComment(int material_id, MomentBody momentBody, RestAPIObserver<CommentData> observer) {
        commentApi.materialComment(observer, material_id, momentBody);
    }

    @Override
    public void ReplyComment(int moment_comment_id, MomentBody momentBody, RestAPIObserver<CommentsBean> observer) {
        // Replies target a comment id rather than a content id, and report a CommentsBean instead
        // of a CommentData.
        commentApi.ReplyComment(observer, moment_comment_id, momentBody);
    }
}
