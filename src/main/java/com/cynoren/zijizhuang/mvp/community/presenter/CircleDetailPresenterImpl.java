/*
 * Requests one circle's detail by id through a CircleDetailModelImpl it creates, then passes the
 * returned CircleData to the view. API errors and other errors become a message shown by the view.
 * Unauthorised errors, start and finish produce no call to the view.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.CircleDetailContract;
import com.cynoren.zijizhuang.mvp.community.model.CircleDetailModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CircleDetailPresenterImpl implements CircleDetailContract.Presenter{
    private CircleDetailContract.View mView;
    private CircleDetailContract.Model mModel;

    public CircleDetailPresenterImpl(CircleDetailContract.View mView){
        this.mView = mView;
        mModel = new CircleDetailModelImpl();
    }

    @Override
    public void GetCircleDetail(int circleId) {
        mModel.GetCircleDetail(circleId, new RestAPIObserver<CircleData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CircleData circleData) {
                // The CircleData object is passed to the view as received, so later in-place
                // changes made by other presenters act on it.
                mView.circleDetail(circleData);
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
    public void onDestroy() {

    }


}
