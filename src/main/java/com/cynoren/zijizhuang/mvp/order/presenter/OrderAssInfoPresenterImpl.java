/*
 * Loads OrderAssInfo records in two ways: a list keyed by the order id, and a single record keyed
 * by its own id. Both go through OrderAssInfoModelImpl with an anonymous RestAPIObserver. Results
 * are handed straight to the view's AssInfoList or AssInfoDetail. API errors and other errors are
 * shown as a message resolved from the exception's error enum with the application context.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssInfoContract;
import com.cynoren.zijizhuang.mvp.order.model.OrderAssInfoModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrderAssInfoPresenterImpl implements OrderAssInfoContract.Presenter {

    /**
     * Receives the list, the detail and any error text; it is set only by the constructor.
     */
    private OrderAssInfoContract.View mView;
    private OrderAssInfoContract.Model mModel;

    public OrderAssInfoPresenterImpl(OrderAssInfoContract.View mView) {
        this.mView = mView;
        mModel = new OrderAssInfoModelImpl();
    }

    /**
     * Takes the order's id, whereas GetAssInfoDetail takes the id of a single OrderAssInfo record;
     * swapping the two queries the wrong thing.
     */
    @Override
    public void GetAssInfoList(int orderId) {
        mModel.GetAssInfoList(orderId, new RestAPIObserver<List<OrderAssInfo>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrderAssInfo> orderAssInfoList) {
                // The list is forwarded as received, with no filtering or empty check in this
                // method.
                mView.AssInfoList(orderAssInfoList);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorized response produces no message here.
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

    /**
     * Fetches one record by its own id and forwards it unchanged to AssInfoDetail.
     */
    @Override
    public void GetAssInfoDetail(int orderAssId) {
        mModel.GetAssInfoDetail(orderAssId, new RestAPIObserver<OrderAssInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OrderAssInfo orderAssInfo) {
                mView.AssInfoDetail(orderAssInfo);
            }

            @Override
            public void onApiError(ApiException e) {
                // Same error-message path as the list query.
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

    /**
     * Cancels nothing and keeps the reference to mView.
     */
    @Override
    public void onDestroy() {

    }
}
