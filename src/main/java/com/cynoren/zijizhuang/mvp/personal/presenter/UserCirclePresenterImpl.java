/*
 * Loads one page of a customer's circle posts through UserCircleModelImpl and hands the total and
 * the page's items to the view. GetCircleList passes customer_id, the created_at_order sort value
 * and page through untouched. API errors and other errors become a message resolved from the
 * exception's error enum with the application context, while unauthorised responses show nothing.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.UserCircleContract;
import com.cynoren.zijizhuang.mvp.personal.model.UserCircleModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class UserCirclePresenterImpl implements UserCircleContract.Presenter {
    private UserCircleContract.View mView;
    private UserCircleContract.Model mModel;

    public UserCirclePresenterImpl(UserCircleContract.View mView) {
        this.mView = mView;
        mModel = new UserCircleModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * customer_id is a boxed Integer and is passed to the model without a null check.
     */
    @Override
    public void GetCircleList(Integer customer_id, String created_at_order, int page) {
        mModel.GetCircleList(customer_id, created_at_order, page, new RestAPIObserver<CircleListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CircleListResponse circleListResponse) {
                // The response is split here: the view receives the overall total and this page's
                // item list as two separate arguments, not the response object itself.
                mView.userCircleList(circleListResponse.getTotal(),circleListResponse.getData());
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
