/*
 * Fetches the list of circle categories through a model this presenter creates itself and passes
 * the list straight to the view. API errors and other errors are turned into a message the view
 * shows. Unauthorised errors, start and finish produce no call to the view.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.CircleContract;
import com.cynoren.zijizhuang.mvp.community.model.CircleModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class CircleCategoryPresenterImpl implements CircleContract.CategoryPresenter{
    private CircleContract.CategoryView mView;
    private CircleContract.Model mModel;

    public CircleCategoryPresenterImpl(CircleContract.CategoryView mView){
        this.mView = mView;
        // The model is built here rather than passed in, so each presenter has its own
        // CircleModelImpl.
        this.mModel = new CircleModelImpl();
    }

    @Override
    public void GetCircleCategory() {
        mModel.GetCircleCategory(new RestAPIObserver<List<CircleCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<CircleCategoryBean> circleCategoryBeans) {
                mView.circleCategory(circleCategoryBeans);
            }

            @Override
            public void onApiError(ApiException e) {
                // The text comes from the exception's error enum and is resolved with the
                // application context, so no activity context is needed.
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
