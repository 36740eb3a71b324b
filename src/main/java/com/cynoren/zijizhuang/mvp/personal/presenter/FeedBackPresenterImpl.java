/*
 * Submits user feedback text through a FeedBackModelImpl after checking it is not empty, and shows
 * a progress bar while the request runs. Success calls feedBackSuccess with no message. API and
 * other errors show the error enum's localized message.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.FeedBackContract;
import com.cynoren.zijizhuang.mvp.personal.model.FeedBackModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.FeedEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class FeedBackPresenterImpl implements FeedBackContract.Presenter {
    private FeedBackContract.View mView;
    private FeedBackContract.Model mModel;

    public FeedBackPresenterImpl(FeedBackContract.View mView) {
        this.mView = mView;
        mModel = new FeedBackModelImpl();
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void feedBack(String content) {
        // TextUtils.isEmpty rejects both null and "", but text of only spaces passes and is sent.
        // The message here is a literal string rather than a resource id.
        if (TextUtils.isEmpty(content)) {
            mView.showMsg("反馈内容不能为空");
            return;
        }
        // Wraps the text in a new FeedEntity, the request body the model takes.
        FeedEntity feedEntity = new FeedEntity();
        feedEntity.setContent(content);
        mModel.feedBack(feedEntity, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {
                // Paired with hideProgressBar in onFinish, so the bar stays visible for as long as
                // the request runs.
                mView.showProgressBar();
            }

            @Override
            public void onSuccess(CommonResponse response) {
                // No message is shown here; any confirmation is left to the view's
                // feedBackSuccess.
                mView.feedBackSuccess();
            }


            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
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
                mView.hideProgressBar();
            }
        });

    }
}
