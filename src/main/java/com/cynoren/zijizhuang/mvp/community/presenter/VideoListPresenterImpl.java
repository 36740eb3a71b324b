/*
 * Requests one page of videos through a VideoListModelImpl, filtered by sort order, type, keyword
 * and recommendation. Only the data part of the response reaches the view, and failures show the
 * exception's error message.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.VideoListContract;
import com.cynoren.zijizhuang.mvp.community.model.VideoListModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class VideoListPresenterImpl implements VideoListContract.Presenter {
    private VideoListContract.View mView;
    private VideoListContract.Model mModel;

    public VideoListPresenterImpl(VideoListContract.View view){
        mView = view;
        mModel = new VideoListModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetVideoList(String created_at_order, String type, String keyword, int page, Boolean isRecommend) {
        mModel.GetVideoList(created_at_order, type, keyword, page, isRecommend, new RestAPIObserver<VideoListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VideoListResponse videoListResponse) {
                // Only getData() is passed on, so the other fields of VideoListResponse stay in
                // this presenter.
                mView.videoList(videoListResponse.getData());
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text comes from the error enum and is resolved with the application
                // context; onOtherError shows its message the same way.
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
