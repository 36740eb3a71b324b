/*
 * Retrofit endpoint that returns per-status order counts for the current user, limited to GOODS
 * orders by a fixed query.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.OrderStatusCountData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface OrderStatusCountService {

    @GET("user/me/customerOrderStatusCount?type=GOODS")
    Observable<List<OrderStatusCountData>> GetOrderStatusCount();
}
