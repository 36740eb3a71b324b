/*
 * Declares the comment contract for four content kinds: circle, strategy, effect and material. For
 * each kind, the model fetches a comment list as a CommentResponse and posts a top-level comment
 * that returns CommentData. A single ReplyComment, with no kind-specific variant, posts a reply
 * that returns CommentsBean. The presenter mirrors the model without observers, and the view
 * receives a list, a new comment or a new reply.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class CommentContract {

    public interface Model extends IBaseModel {

        void GetCircleCommentList(int id, RestAPIObserver<CommentResponse> restApiObserver);

        void Moment(int id, MomentBody momentBody, RestAPIObserver<CommentData> restApiObserver);

        /**
         * Shared by all four kinds. Replies and top-level comments both use MomentBody as the
         * request body.
         */
        void ReplyComment(int id, MomentBody replyBody, RestAPIObserver<CommentsBean> restApiObserver);


        void GetStrategyCommentList(int id, RestAPIObserver<CommentResponse> restApiObserver);

        void StrategyComment(int id, MomentBody momentBody, RestAPIObserver<CommentData> restApiObserver);

        void GetEffectCommentList(int id, RestAPIObserver<CommentResponse> restApiObserver);

        void EffectComment(int id, MomentBody momentBody, RestAPIObserver<CommentData> restApiObserver);


        void GetMaterialCommentList(int id, RestAPIObserver<CommentResponse> restApiObserver);

        void materialComment(int id, MomentBody momentBody, RestAPIObserver<CommentData> restApiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void GetCircleCommentList(int id);

        void Moment(int id, MomentBody momentBody);

        void ReplyComment(int id, MomentBody replyBody);


        void GetStrategyCommentList(int id);

        void StrategyComment(int id, MomentBody momentBody);

        void GetEffectCommentList(int id);

        void EffectComment(int id, MomentBody momentBody);


        void GetMaterialCommentList(int id);

        void materialComment(int id, MomentBody momentBody);

    }

    public interface View extends IBaseView {

        /**
         * Receives a List of CommentData, while the model yields a CommentResponse, so the
         * presenter must extract the list before calling this.
         */
        void CommentList(List<CommentData> list);

        void MomentBack(CommentData commentData);

        void ReplyCommentBack(CommentsBean commentsBean);

    }
}
