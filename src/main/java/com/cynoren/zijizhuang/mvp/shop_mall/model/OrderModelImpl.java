/*
 * Implements the order Model by forwarding both preOrder and createOrder to one OrderServiceApi
 * created with the instance.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.OrderContract;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.OrderServiceApi;

public class OrderModelImpl implements OrderContract.Model {

    private OrderServiceApi orderServiceApi = new OrderServiceApi();

    @Override
    public void preOrder(CreateOrder preBean, RestAPIObserver<NewOrderInfo> restAPIObserver) {
        // Unlike the other model classes in this package, this keeps the argument order: the
        // request body goes first and the observer last, matching OrderServiceApi's calls.
        orderServiceApi.preOrder(preBean, restAPIObserver);
    }

    @Override
    public void createOrder(CreateOrder createOrder, RestAPIObserver<OrderResponse> restAPIObserver) {
        orderServiceApi.createOrder(createOrder, restAPIObserver);
    }
}
