/*
 * Previews and creates goods orders.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls take the same CreateOrder body: the pre path returns a NewOrderInfo preview, while
 * the plain path returns an OrderResponse, so one body built for the preview can be posted again
 * to create the order.
 */
public interface OrderService {
    /**
     * 创建订单 POST
     */
    @POST("customerOrder/type/GOODS?")
    Observable<OrderResponse> createOrder(@Body CreateOrder body);

    /**
     * 预览订单 POST
     */
    @POST("customerOrder/type/GOODS/pre")
    Observable<NewOrderInfo> preOrder(@Body CreateOrder body);
}
