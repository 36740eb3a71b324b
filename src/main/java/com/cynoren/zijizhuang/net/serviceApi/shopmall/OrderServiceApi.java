/*
 * Holds two goods-order calls that share the CreateOrder request type, each subscribed through
 * RetrofitFactory with the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.OrderService;

public class OrderServiceApi {

    private OrderService service = RetrofitFactory.create(OrderService.class);

    /**
     * Takes the same CreateOrder type as createOrder but answers with a NewOrderInfo.
     */
    public void preOrder(CreateOrder preBean, RestAPIObserver<NewOrderInfo> observer) {
        RetrofitFactory.subscribe(service.preOrder(preBean), observer);
    }

    /**
     * Sends the CreateOrder and answers with an OrderResponse instead.
     */
    public void createOrder(CreateOrder createOrder, RestAPIObserver<OrderResponse> observer) {
        RetrofitFactory.subscribe(service.createOrder(createOrder), observer);
    }
}
