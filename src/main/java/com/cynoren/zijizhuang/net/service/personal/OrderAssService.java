/*
 * Retrofit endpoints that fetch the OrderAssReason choices and post an OrderAssBody to create a
 * customerOrderAss record.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.OrderAssBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OrderAssService {
    /**
     * order_type is fixed to GOODS, so only reasons for that order type are requested.
     */
    @GET("customerOrderAssReason?order_type=GOODS")
    Observable<List<OrderAssReason>> GetAssReason();

    /**
     * Posts to the same resource that OrderAssInfoService lists by customer order.
     */
    @POST("customerOrderAss?")
    Observable<OrderAssResponse> OrderAss(@Body OrderAssBody body);
}
