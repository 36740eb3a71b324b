/*
 * Retrofit endpoints that read OrderAssInfo records, either as a list filtered by customer order
 * or as one record by its own id.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderAssInfoService {
    @GET("customerOrderAss?")
    Observable<List<OrderAssInfo>> GetAssInfoList(@Query("customer_order_id") int CustomerOrderId);

    /**
     * orderAssId 7 yields customerOrderAss/7.
     */
    @GET("customerOrderAss/{orderAssId}")
    Observable<OrderAssInfo> GetAssInfoDetail(@Path("orderAssId") int orderAssId);
}
