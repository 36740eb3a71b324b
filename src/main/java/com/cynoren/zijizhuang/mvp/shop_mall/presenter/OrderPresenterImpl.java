/*
 * Handles the two server steps of placing an order through an OrderModelImpl. preOrder sends a
 * CreateOrder and receives delivery information for the view. createOrder first validates the same
 * kind of object locally and submits it only if it passes. Local validation failures and server
 * errors both reach the user through showMsg. A successful submission goes to createSuccess with
 * the OrderResponse.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.OrderContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.OrderModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class OrderPresenterImpl implements OrderContract.Presenter {

    private OrderContract.View mView;
    private OrderContract.Model mModel;

    public OrderPresenterImpl(OrderContract.View mView) {
        this.mView = mView;
        mModel = new OrderModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * No local checks run here; the order is sent as given, so this can be called before the
     * address, date or payment method are filled in.
     */
    @Override
    public void preOrder(CreateOrder order) {
        mModel.preOrder(order, new RestAPIObserver<NewOrderInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NewOrderInfo info) {
                // The returned NewOrderInfo goes to setDelivery unchanged.
                mView.setDelivery(info);

            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * The checks run in order and stop at the first failure, so only one message is shown and no
     * request is made.
     */
    @Override
    public void createOrder(CreateOrder order) {

        // getCustomer_order_goods_skus() must not be null. An empty SKU list is rejected with a
        // message that the SKU count cannot be zero.
        if (order.getCustomer_order_goods_skus().size() == 0) {
            mView.showMsg("SKU数量不能为0");
            return;

        } else if (order.getCustomer_order_address() == null) {
            // A null address is rejected with a message that the delivery address cannot be empty.
            mView.showMsg("收货地址不能为空");
            return;

        } else if (TextUtils.isEmpty(order.getCustomer_order_delivery().getExpect_date())) {
            // TextUtils.isEmpty treats both a null and an empty expected date as missing.
            // getCustomer_order_delivery() itself must be non-null, or this check throws.
            mView.showMsg("收货时间不能为空");
            return;

        } else if (order.getPayMethod() == null) {
            // A null payment method gets a message asking the user to choose one.
            mView.showMsg("请选择付款方式");
            return;
        }

        // Reached only when every check above has passed.
        mModel.createOrder(order, new RestAPIObserver<OrderResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OrderResponse orderResponse) {
                // The full OrderResponse is handed to the view, which decides what happens after
                // the order is created.
                mView.createSuccess(orderResponse);

            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
