/*
 * Handles two steps of booking a service: loading the fee configuration for an id, and creating
 * the service order. Both calls go to ServiceOrderModelImpl with an anonymous RestAPIObserver, and
 * API errors and other errors reach the view through showMsg. Order creation first runs local
 * checks in a fixed order. The first check that fails shows its message and stops, so no request
 * is sent.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderContract;
import com.cynoren.zijizhuang.mvp.order.model.ServiceOrderModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.CustomerOrderWorkerService;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.ServiceOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.ServiceOrderResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.ServiceFeeConfig;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * description 服务订单
 */
public class ServiceOrderPresenterImpl implements ServiceOrderContract.Presenter {

    private ServiceOrderContract.View mView;

    private ServiceOrderContract.Model mModel;

    public ServiceOrderPresenterImpl(ServiceOrderContract.View view){
        this.mView = view;
        this.mModel = new ServiceOrderModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getServiceFeeConfig(int id) {
        // The id is forwarded as given. The returned config goes straight to the view's feeConfig.
        mModel.getServiceFeeConfig(id, new RestAPIObserver<ServiceFeeConfig>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ServiceFeeConfig config) {
                mView.feeConfig(config);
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
    public void createServiceOrder(ServiceOrder order) {
        // The checks run in this order: address, expected date, then quantity. For example, an
        // order with an address but an empty expect_date string shows "期望时间不能为空" and never reaches
        // the model. getWorker_serve_order() and getCustomer_order_worker_services() must not
        // return null, because the later checks call them without a guard.
        if (order.getCustomer_order_address() == null) {
            mView.showMsg("收货地址不能为空");
        } else if (TextUtils.isEmpty(order.getWorker_serve_order().getExpect_date())) {
            mView.showMsg("期望时间不能为空");
        } else if (order.getCustomer_order_worker_services().size() != 0 && ((CustomerOrderWorkerService) order.getCustomer_order_worker_services().get(0)).getQuantity() == null){
            mView.showMsg("请输入户型面积");
        } else {
            mModel.createServiceOrder(order, new RestAPIObserver<ServiceOrderResponse>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(ServiceOrderResponse serviceOrderResponse) {
                    // The success text is shown before createOrderSuccess, so the view can change
                    // screens after the message is raised.
                    mView.showMsg("预约成功");
                    mView.createOrderSuccess();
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
}
