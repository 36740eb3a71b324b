/*
 * Implements the Ass request contract by passing calls to OrderAssApi. The reasons list and the
 * submit result reach the caller only through the given observer.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.OrderAssContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.OrderAssBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.OrderAssApi;

import java.util.List;

public class OrderAssModelImpl implements OrderAssContract.Model {
    private OrderAssApi orderAssApi = new OrderAssApi();
    @Override
    public void getOrderAssReason(RestAPIObserver<List<OrderAssReason>> observer) {
        // Maps getOrderAssReason onto the API's GetAssReason, which takes only the observer.
        orderAssApi.GetAssReason(observer);
    }

    @Override
    public void orderAss(OrderAssBody orderAssBody, RestAPIObserver<OrderAssResponse> observer) {
        // OrderAssApi expects the observer before the body, the reverse of this method's
        // parameters.
        orderAssApi.OrderAss(observer, orderAssBody);
    }

}
