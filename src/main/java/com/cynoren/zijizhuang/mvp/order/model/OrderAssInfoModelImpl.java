/*
 * Implements the Ass record queries by handing each request to OrderAssInfoApi, with results going
 * only to the supplied observer.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.OrderAssInfoContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.OrderAssInfoApi;

import java.util.List;

public class OrderAssInfoModelImpl implements OrderAssInfoContract.Model {
    private OrderAssInfoApi orderAssInfoApi = new OrderAssInfoApi();
    @Override
    public void GetAssInfoList(int orderId, RestAPIObserver<List<OrderAssInfo>> observer) {
        // OrderAssInfoApi takes the observer first and the id second, the reverse of this
        // interface, so keep that order when editing.
        orderAssInfoApi.GetAssInfoList(observer, orderId);
    }

    @Override
    public void GetAssInfoDetail(int orderAssId, RestAPIObserver<OrderAssInfo> observer) {
        orderAssInfoApi.GetAssInfoDetail(observer, orderAssId);
    }
}
