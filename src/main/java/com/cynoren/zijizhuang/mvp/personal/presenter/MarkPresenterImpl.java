/*
 * Fetches one page of marks through MarkModelImpl and routes the outcome back to the view.
 * getMarkList passes the order, type and page through unchanged. The observer forwards a
 * successful CommData<MarkData> to setMarkData. API errors and other errors both become a text
 * message, taken from the exception's error enum and resolved with the application context.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.MarkContract;
import com.cynoren.zijizhuang.mvp.personal.model.MarkModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class MarkPresenterImpl implements MarkContract.Presenter {
    private MarkContract.View mView;
    private MarkContract.Model mModel;

    public MarkPresenterImpl(MarkContract.View view) {
        mView = view;
        // The model is created here rather than passed in, so each presenter instance owns its own
        // MarkModelImpl.
        mModel = new MarkModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getMarkList(String order, String type, int page) {
        mModel.getMarkList(order, type, page, new RestAPIObserver<CommData<MarkData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommData<MarkData> markData) {
                mView.setMarkData(markData);
            }

            @Override
            public void onApiError(ApiException e) {
                // Unauthorised responses go to onUnAuth, which shows nothing, so only the
                // API-error and other-error paths reach the view.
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
