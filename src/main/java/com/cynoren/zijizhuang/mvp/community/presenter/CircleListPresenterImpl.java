/*
 * Loads a page of circles, filtered by category, creation-time order and keyword, through a
 * CircleModelImpl it creates, and shows the list on the view. Each call is numbered, so only the
 * most recent request's successful answer reaches the view. Errors show a message. Unauthorised
 * errors, start and finish are ignored.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.CircleContract;
import com.cynoren.zijizhuang.mvp.community.model.CircleModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CircleListPresenterImpl implements CircleContract.ListPresenter {
    private CircleContract.CircleListView mView;
    private CircleContract.Model mModel;
    /** The number of the latest request; an answer to an earlier one is dropped. */
    private int latest;

    public CircleListPresenterImpl(CircleContract.CircleListView mView) {
        this.mView = mView;
        mModel = new CircleModelImpl();
    }

    @Override
    public void GetCircleList(Integer moment_category_id, String created_at_order, String keyword, int page) {
        // Pre-increment gives the first request number 1. If requests 1 and 2 are both in flight
        // and 1 answers last, its check compares 1 with latest 2, and the answer is dropped.
        final int request = ++latest;
        mModel.GetCircleList(moment_category_id, created_at_order, keyword, page, new RestAPIObserver<CircleListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CircleListResponse circleListResponse) {
                // request is captured per call while latest is the shared field read when the
                // answer arrives.
                if (request == latest) {
                    // Only the response's data list reaches the view.
                    mView.circleList(circleListResponse.getData());
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // Only success answers are filtered by request number; an error from an older
                // request still shows its message.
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
    public void onDestroy() {

    }
}
