/*
 * Turns requests for comment lists and new comments into model calls and routes each reply back to
 * the view. Every public method hands the model an id, an optional MomentBody and a fresh
 * RestAPIObserver. That observer's onSuccess passes the result to one view callback, and its two
 * error hooks show a localized message. List fetches for moments, strategies, effects and
 * materials all land in CommentList. New comments of every kind land in MomentBack, and replies in
 * ReplyCommentBack. Between calls the presenter keeps no state beyond the view and model it is
 * built with.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.CommentContract;
import com.cynoren.zijizhuang.mvp.community.model.CommentModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CommentPresenterImpl implements CommentContract.Presenter {
    /**
     * Screen that receives results and messages. It is set once by the constructor and called from
     * the observers' callbacks, so it must be non-null before any request is started.
     */
    private CommentContract.View mView;
    /**
     * Built here rather than passed in, so each presenter instance talks to its own
     * CommentModelImpl.
     */
    private CommentContract.Model mModel;

    /**
     * The model is created at once, so the presenter can issue requests as soon as it is
     * constructed.
     */
    public CommentPresenterImpl(CommentContract.View view) {
        this.mView = view;
        this.mModel = new CommentModelImpl();
    }

    /**
     * Fetches the comment list of one moment and returns immediately; the list arrives later
     * through the observer. A second call while one is pending starts another request whose result
     * also goes to CommentList.
     */
    @Override
    public void GetCircleCommentList(int momentId) {
        // Each request gets its own anonymous observer. onStart and onFinish are left empty, so no
        // loading state is shown or cleared here.
        mModel.GetCircleCommentList(momentId, new RestAPIObserver<CommentResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentResponse commentResponse) {
                // Only the data part of the response is forwarded; if getData() returns null, the
                // view receives null.
                mView.CommentList(commentResponse.getData());
            }

            // An unauthorized result gives the view neither a message nor a callback, so nothing
            // on screen changes.
            @Override
            public void onUnAuth(UnauthException exception) {
            }

            // Server-reported errors are turned into text by the exception's error enum, with
            // BaseApplication's context supplying the resources for the lookup.
            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // Other failures take the same path as API errors, so the view cannot tell the two
            // apart from showMsg alone.
            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as the moment list, keyed by strategy id. The result goes to the same CommentList
     * callback, so the call itself does not tell the view which kind of list arrived.
     */
    @Override
    public void GetStrategyCommentList(int strategyId) {
        mModel.GetStrategyCommentList(strategyId, new RestAPIObserver<CommentResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentResponse commentResponse) {
                mView.CommentList(commentResponse.getData());
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Effect comments, handled exactly like the other list fetches and delivered to CommentList.
     */
    @Override
    public void GetEffectCommentList(int effectId) {
        mModel.GetEffectCommentList(effectId, new RestAPIObserver<CommentResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentResponse commentResponse) {
                mView.CommentList(commentResponse.getData());
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Material comments follow the same pattern; only the model method and the id differ.
     */
    @Override
    public void GetMaterialCommentList(int materialId) {
        mModel.GetMaterialCommentList(materialId, new RestAPIObserver<CommentResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentResponse commentResponse) {
                mView.CommentList(commentResponse.getData());
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts a comment on a moment using the body built by the caller, and hands the created
     * CommentData to MomentBack. The four posting methods differ only in the model call; all four
     * reuse MomentBody and MomentBack.
     */
    @Override
    public void Moment(int momentId, MomentBody body) {
        mModel.Moment(momentId, body, new RestAPIObserver<CommentData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentData commentData) {
                mView.MomentBack(commentData);
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posting on a strategy also reports through MomentBack, so one view handler serves comments
     * created on any content kind.
     */
    @Override
    public void StrategyComment(int strategyId, MomentBody body) {
        mModel.StrategyComment(strategyId, body, new RestAPIObserver<CommentData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentData commentData) {
                mView.MomentBack(commentData);
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Effect comment: same body type and same callback, different model method.
     */
    @Override
    public void EffectComment(int effectId, MomentBody body) {
        mModel.EffectComment(effectId, body, new RestAPIObserver<CommentData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentData commentData) {
                mView.MomentBack(commentData);
            }

            @Override
            public void onUnAuth(UnauthException exception) {

            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Material comment posting, handled the same way as EffectComment.
     */
    @Override
    public void materialComment(int materialId, MomentBody body) {
        mModel.materialComment(materialId, body, new RestAPIObserver<CommentData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentData commentData) {
                mView.MomentBack(commentData);
            }

            @Override
            public void onUnAuth(UnauthException exception) {

            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replies to an existing comment and is keyed by that comment's id rather than a content id.
     * The reply comes back as a CommentsBean instead of CommentData and goes to its own callback,
     * ReplyCommentBack.
     */
    @Override
    public void ReplyComment(int commentId, MomentBody body) {
        mModel.ReplyComment(commentId, body, new RestAPIObserver<CommentsBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommentsBean commentsBean) {
                mView.ReplyCommentBack(commentsBean);
            }

            @Override
            public void onUnAuth(UnauthException exception) {

            }

            @Override
            public void onApiError(ApiException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onOtherError(OtherException exception) {
                mView.showMsg(exception.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Does nothing. mView and mModel stay set, so observers of requests still in flight can call
     * into the view after this runs.
     */
    @Override
    public void onDestroy() {

    }
}
