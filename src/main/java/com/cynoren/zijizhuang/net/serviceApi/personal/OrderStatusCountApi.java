/*
 * Fetches the order counts per status, with no arguments, delivered as a List of
 * OrderStatusCountData.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.OrderStatusCountData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.OrderStatusCountService;

import java.util.List;

public class OrderStatusCountApi {

    private OrderStatusCountService service = RetrofitFactory.create(OrderStatusCountService.class);

    public void GetOrderStatusCount(RestAPIObserver<List<OrderStatusCountData>> observer) {
        RetrofitFactory.subscribe(service.GetOrderStatusCount(), observer);
    }
}
