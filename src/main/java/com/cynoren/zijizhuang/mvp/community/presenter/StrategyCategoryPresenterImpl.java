/*
 * Loads the strategy categories through a StrategyCategoryModelImpl and passes the list to the
 * view, or shows an error message if the request fails. The view and the model are the only state,
 * and both are set in the constructor.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyCategoryContract;
import com.cynoren.zijizhuang.mvp.community.model.StrategyCategoryModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyCategoryBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class StrategyCategoryPresenterImpl implements StrategyCategoryContract.Presenter {
    private StrategyCategoryContract.View mView;
    private StrategyCategoryContract.Model mModel;

    public StrategyCategoryPresenterImpl(StrategyCategoryContract.View view) {
        mView = view;
        mModel = new StrategyCategoryModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetStrategyCategory() {
        mModel.GetStrategyCategory(new RestAPIObserver<List<StrategyCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StrategyCategoryBean> strategyCategoryBeanList) {
                // The list is passed on as received, without filtering or copying.
                mView.StrategyCategory(strategyCategoryBeanList);
            }

            @Override
            public void onApiError(ApiException e) {
                // The text comes from the exception's error enum and is resolved with the
                // application context; onOtherError shows its message the same way.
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
