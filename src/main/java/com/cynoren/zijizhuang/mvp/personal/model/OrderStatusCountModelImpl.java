/*
 * Requests the order status counts as a list of OrderStatusCountData through an
 * OrderStatusCountApi created in the constructor, passing the observer straight on. Nothing is
 * returned, so the list reaches the caller only through that observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.OrderStatusCountContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.OrderStatusCountData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.OrderStatusCountApi;

import java.util.List;

public class OrderStatusCountModelImpl implements OrderStatusCountContract.Model {
    private OrderStatusCountApi orderStatusCountApi;
    public OrderStatusCountModelImpl(){
        orderStatusCountApi = new OrderStatusCountApi();
    }

    @Override
    public void GetOrderStatusCount(RestAPIObserver<List<OrderStatusCountData>> observer) {
        orderStatusCountApi.GetOrderStatusCount(observer);
    }
}
