/*
 * Fetches one video by id through a VideoDetailModelImpl and gives the resulting VideoData to the
 * view, or shows an error message on failure. The view and the model are set once in the
 * constructor.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.VideoDetailContract;
import com.cynoren.zijizhuang.mvp.community.model.VideoDetailModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class VideoDetailPresneterImpl implements VideoDetailContract.Presenter {
    private VideoDetailContract.View mView;
    private VideoDetailContract.Model mModel;

    public VideoDetailPresneterImpl(VideoDetailContract.View view){
        mView = view;
        mModel = new VideoDetailModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetVideoDetail(int id){
        mModel.GetVideoDetail(id, new RestAPIObserver<VideoData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VideoData videoData) {
                // The VideoData object is handed to the view as received.
                mView.videoDetail(videoData);
            }

            @Override
            public void onApiError(ApiException e) {
                // API errors and other errors both reach the view only as text, taken from the
                // error enum and resolved with the application context.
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
