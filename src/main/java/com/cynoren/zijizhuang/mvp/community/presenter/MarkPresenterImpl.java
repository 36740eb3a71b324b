/*
 * Sends mark and unmark requests for strategies, effects and materials through a MarkModelImpl and
 * reports each outcome to the view. Each public method hands the model an id and an anonymous
 * RestAPIObserver. On success the observer calls mView.MarkBack with a Type tag, the same id, and
 * either the returned MarkOfMeBean or null. On API errors and other errors it shows the message
 * from the exception's error enum. The presenter keeps no state beyond the view and a model it
 * creates once.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.community.model.MarkModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class MarkPresenterImpl implements MarkContract.Presenter {
    /**
     * Every result and error message goes to this view, which is set once in the constructor and
     * never replaced.
     */
    private MarkContract.View mView;
    /**
     * Created in the constructor rather than passed in, so each presenter owns its own
     * MarkModelImpl.
     */
    private MarkContract.Model mModel;

    public MarkPresenterImpl(MarkContract.View view) {
        mView = view;
        mModel = new MarkModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Passed back through MarkBack so a single view callback can tell which kind of item changed;
     * material requests report VIDEO because there is no separate material constant.
     */
    public enum Type {
        VIDEO, STRATEGY, EFFECT
    }

    @Override
    public void strategyMark(final int strategyId) {
        mModel.strategyMark(strategyId, new RestAPIObserver<MarkOfMeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MarkOfMeBean markOfMeBean) {
                // A mark returns the new MarkOfMeBean, and the view receives it as the third
                // argument.
                mView.MarkBack(Type.STRATEGY, strategyId, markOfMeBean);
            }

            @Override
            public void onApiError(ApiException e) {
                // The text comes from the exception's error enum and is resolved with the
                // application context, so it does not need a context from the view.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                // Non-API failures take the same showMsg path, so the view handles both kinds of
                // error the same way.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void strategyUnMark(final int strategyId) {
        mModel.strategyUnMark(strategyId, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.MarkBack(Type.STRATEGY, strategyId, null);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void effectMark(final int effectId) {
        mModel.effectMark(effectId, new RestAPIObserver<MarkOfMeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MarkOfMeBean markOfMeBean) {
                mView.MarkBack(Type.EFFECT, effectId, markOfMeBean);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void effectUnMark(final int effectId) {
        mModel.effectUnMark(effectId, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Passes null as the bean, like strategyUnMark, to report the effect as unmarked.
                mView.MarkBack(Type.EFFECT, effectId, null);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void materialMark(final int id) {
        mModel.materialMark(id, new RestAPIObserver<MarkOfMeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MarkOfMeBean markOfMeBean) {
                mView.MarkBack(Type.VIDEO, id, markOfMeBean);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void materialUnMark(final int id) {
        mModel.materialUnMark(id, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Ends in MarkBack(VIDEO, id, null), using the same tag as materialMark.
                mView.MarkBack(Type.VIDEO, id, null);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
