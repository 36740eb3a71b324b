/*
 * Likes and unlikes four kinds of content (circle moments, strategies, effects and materials)
 * through LikeModelImpl, with one like and one unlike method per kind. Every success goes to the
 * single LikeBack callback. A like passes the id with the LikeOfMeBean from the model, and an
 * unlike passes the id with null. API and other errors show a localized message, while
 * unauthorized results, onStart and onFinish do nothing. The presenter keeps no per-item state, so
 * tracking what is liked is left to the view.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.model.LikeModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class LikePresenterImpl implements LikeContract.Presenter {
    /**
     * Receives every LikeBack and showMsg call from all eight methods.
     */
    private LikeContract.View mView;
    /**
     * One model instance serves all four content kinds.
     */
    private LikeContract.Model mModel;

    public LikePresenterImpl(LikeContract.View mView) {
        this.mView = mView;
        this.mModel = new LikeModelImpl();
    }

    /**
     * Likes a circle moment. The id is echoed back to the view from this parameter, not read from
     * the server's reply.
     */
    @Override
    public void circleLike(int user_moment_id) {
        // A new observer is created for each call and captures user_moment_id, so several likes in
        // flight each report their own id.
        mModel.circleLike(user_moment_id, new RestAPIObserver<LikeOfMeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LikeOfMeBean likeOfMeBean) {
                mView.LikeBack(user_moment_id, likeOfMeBean);
            }

            @Override
            public void onUnAuth(UnauthException exception) {
            }

            // The view receives only the message, not the id, so it cannot tell from this call
            // which item failed.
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
     * Unlikes a circle moment through the model's circle_unLike. The CommonResponse content is
     * discarded and LikeBack receives null as the bean, so circle_unlike(15) ends in LikeBack(15,
     * null).
     */
    @Override
    public void circle_unlike(int user_moment_id) {
        mModel.circle_unLike(user_moment_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse response) {
                mView.LikeBack(user_moment_id, null);
            }

            // Gives no feedback, so the view receives neither LikeBack nor a message for this id.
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
     * Strategy likes use the same callback as circle likes. LikeBack carries only the id, so ids
     * of different kinds arrive through one callback with no kind attached.
     */
    @Override
    public void strategyLike(int user_strategy_id) {
        mModel.strategyLike(user_strategy_id, new RestAPIObserver<LikeOfMeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LikeOfMeBean likeOfMeBean) {
                mView.LikeBack(user_strategy_id, likeOfMeBean);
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
     * Strategy unlike, reported as LikeBack(user_strategy_id, null).
     */
    @Override
    public void strategyUnLike(int user_strategy_id) {
        mModel.strategyUnLike(user_strategy_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.LikeBack(user_strategy_id, null);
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
     * Effect like; the LikeOfMeBean is passed through unchanged.
     */
    @Override
    public void effectLike(int user_effect_id) {
        mModel.effectLike(user_effect_id, new RestAPIObserver<LikeOfMeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LikeOfMeBean likeOfMeBean) {
                mView.LikeBack(user_effect_id, likeOfMeBean);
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
     * Effect unlike works like the other unlikes: a null bean on success.
     */
    @Override
    public void effectUnLike(int user_effect_id) {
        mModel.effectUnLike(user_effect_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.LikeBack(user_effect_id, null);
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
     * Material like, keyed by user_essentials_id and handled like the other three kinds.
     */
    @Override
    public void materialLike(int user_essentials_id) {
        mModel.materialLike(user_essentials_id, new RestAPIObserver<LikeOfMeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LikeOfMeBean likeOfMeBean) {
                mView.LikeBack(user_essentials_id, likeOfMeBean);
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
     * Material unlike; on success the view gets LikeBack(user_essentials_id, null).
     */
    @Override
    public void materialUnLike(int user_essentials_id) {
        mModel.materialUnLike(user_essentials_id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.LikeBack(user_essentials_id, null);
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
     * Empty, so requests still pending when the screen ends can call LikeBack or showMsg
     * afterwards.
     */
    @Override
    public void onDestroy() {

    }
}
