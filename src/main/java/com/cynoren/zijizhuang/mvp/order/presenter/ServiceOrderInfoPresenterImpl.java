/*
 * Connects the worker service-centre screens to ServiceOrderInfoModelImpl. Each public method
 * forwards its arguments to the model together with an anonymous RestAPIObserver. On success, the
 * observer hands the typed payload to one matching View method. In most requests, API errors and
 * other errors are turned into text through the exception's error enum and shown with showMsg. The
 * start, finish and unauthorized callbacks are empty everywhere. The only state is the view and
 * the model, both fixed in the constructor. onDestroy releases neither of them.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.mvp.order.model.ServiceOrderInfoModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * description 工人服务中心 presenter
 */
public class ServiceOrderInfoPresenterImpl implements ServiceOrderInfoContract.Presenter {

    private ServiceOrderInfoContract.View mView;

    private ServiceOrderInfoContract.Model mModel;

    public ServiceOrderInfoPresenterImpl(ServiceOrderInfoContract.View view){
        this.mView = view;
        // The model is built here rather than passed in, so every presenter instance owns its own
        // model.
        this.mModel = new ServiceOrderInfoModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void queryOrders(String[] type, String status, int page, String order) {
        // The type array, status, page and order values are forwarded unchanged. Any paging or
        // sorting is decided by the model call.
        mModel.queryOrders(type, status, page, order, new RestAPIObserver<CommData<CommOrder>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommData orderData) {
                mView.setOrders(orderData);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message comes from the error enum, using the application-wide context from
                // BaseApplication, so the presenter needs no Context of its own.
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
    public void getOrderInfoById(int id) {
        // The order id goes to the model as given. The view receives the resulting OrderInfo
        // through setOrderInfo.
        mModel.getOrderInfoById(id, new RestAPIObserver<OrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                mView.setOrderInfo(orderInfo);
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
    public void getGoodsOrderInfo(int id) {
        // Unlike the other requests here, every error callback of this request is empty. A failed
        // load shows no message, and the view only hears of a success through goodsOrderInfo.
        mModel.getGoodsOrderInfo(id, new RestAPIObserver<NewOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NewOrderInfo newOrderInfo) {
                mView.goodsOrderInfo(newOrderInfo);
            }
            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getWorkServeOrders(String status, int page, String order) {
        // Works like queryOrders but takes no type array. The list arrives typed as CommData of
        // WorkOrderInfo.
        mModel.getWorkServeOrders(status, page, order, new RestAPIObserver<CommData<WorkOrderInfo>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommData<WorkOrderInfo> workOrderInfoCommData) {
                mView.setWorkOrders(workOrderInfoCommData);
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
    public void getWorkOrderInfo(int id) {
        // Fetches a single work order by id and passes it to setWorkOrderInfo. Failures show the
        // same error text as the other requests.
        mModel.getWorkOrderInfo(id, new RestAPIObserver<WorkOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(WorkOrderInfo workOrderInfo) {
                mView.setWorkOrderInfo(workOrderInfo);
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
    public void getServerOrderStatusCount() {
        // Takes no arguments. The list of per-status counts is passed to the view as received, so
        // an empty list reaches setOrderStatusCount unchanged.
        mModel.getServerOrderStatusCount(new RestAPIObserver<List<OrderStatusCount>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrderStatusCount> orderStatusCounts) {
                mView.setOrderStatusCount(orderStatusCounts);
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
