/*
 * Reads after-sales records: all records for an order as a list, or one record by its own id.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.OrderAssInfoService;

import java.util.List;

public class OrderAssInfoApi {

    private OrderAssInfoService service = RetrofitFactory.create(OrderAssInfoService.class);

    /**
     * orderId is the order's id, while GetAssInfoDetail takes the after-sales record id. The two
     * ids must not be swapped.
     */
    public void GetAssInfoList(RestAPIObserver<List<OrderAssInfo>> observer, int orderId) {
        RetrofitFactory.subscribe(service.GetAssInfoList(orderId), observer);
    }

    public void GetAssInfoDetail(RestAPIObserver<OrderAssInfo> observer, int orderAssId) {
        RetrofitFactory.subscribe(service.GetAssInfoDetail(orderAssId), observer);
    }
}
