/*
 * Fetches the list of after-sales reasons and submits an after-sales request built from an
 * OrderAssBody, with results delivered through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.OrderAssBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.OrderAssService;

import java.util.List;

public class OrderAssApi {

    /**
     * Created per instance at construction and shared by both methods.
     */
    private OrderAssService service = RetrofitFactory.create(OrderAssService.class);

    /**
     * Takes no arguments. The reasons come back as a List of OrderAssReason, presumably for use
     * when building the body for OrderAss.
     */
    public void GetAssReason(RestAPIObserver<List<OrderAssReason>> observer) {
        RetrofitFactory.subscribe(service.GetAssReason(), observer);
    }

    public void OrderAss(RestAPIObserver<OrderAssResponse> observer, OrderAssBody body) {
        RetrofitFactory.subscribe(service.OrderAss(body), observer);
    }
}
