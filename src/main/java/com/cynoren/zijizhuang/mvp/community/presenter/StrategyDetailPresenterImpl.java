/*
 * Fetches one strategy by id through a StrategyDetailModelImpl and hands the resulting
 * StrategyData to the view, or shows an error message on failure. Apart from the view and the
 * model, no state is kept between calls.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyDetailContract;
import com.cynoren.zijizhuang.mvp.community.model.StrategyDetailModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class StrategyDetailPresenterImpl implements StrategyDetailContract.Presenter {
    private StrategyDetailContract.View mView;
    private StrategyDetailContract.Model mModel;

    public StrategyDetailPresenterImpl(StrategyDetailContract.View view){
        mView = view;
        mModel = new StrategyDetailModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetStrategyDetail(int id) {
        mModel.GetStrategyDetail(id, new RestAPIObserver<StrategyData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StrategyData strategyData) {
                // The StrategyData object is handed over exactly as the observer received it.
                mView.StrategyDetail(strategyData);
            }

            @Override
            public void onApiError(ApiException e) {
                // API errors and other errors both become a single showMsg call, with text from
                // the error enum resolved through the application context.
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
