/*
 * Implements the order query contract by forwarding every call to one ServiceOrderApi while
 * keeping argument order. Each result reaches the caller only through its RestAPIObserver. Two
 * method names differ between the layers, so look up the API method actually called before
 * changing either side.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderInfoContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.work.ServiceOrderApi;

import java.util.List;

public class ServiceOrderInfoModelImpl implements ServiceOrderInfoContract.Model {

    /**
     * Created with the model and shared by all six query methods.
     */
    private ServiceOrderApi serviceOrderApi = new ServiceOrderApi();

    @Override
    public void queryOrders(String[] type, String status, int page, String order, RestAPIObserver<CommData<CommOrder>> observer) {
        serviceOrderApi.queryOrders(type, status, page, order, observer);
    }

    @Override
    public void getOrderInfoById(int id, RestAPIObserver<OrderInfo> observer) {
        serviceOrderApi.getOrderInfoById(id, observer);
    }

    @Override
    public void getGoodsOrderInfo(int id, RestAPIObserver<NewOrderInfo> observer) {
        // Goods order detail comes from the same ServiceOrderApi as service orders but answers
        // with NewOrderInfo.
        serviceOrderApi.getGoodsOrderInfo(id, observer);
    }

    @Override
    public void getWorkServeOrders(String status, int page, String order, RestAPIObserver<CommData<WorkOrderInfo>> observer) {
        // Maps onto the API's singular getWorkServeOrder, with status, page and order in the same
        // order.
        serviceOrderApi.getWorkServeOrder(status, page, order, observer);
    }

    @Override
    public void getWorkOrderInfo(int id, RestAPIObserver<WorkOrderInfo> observer) {
        serviceOrderApi.getWorkOrderInfo(id, observer);
    }

    @Override
    public void getServerOrderStatusCount(RestAPIObserver<List<OrderStatusCount>> observer) {
        // Maps getServerOrderStatusCount onto the API's getOrderStatusCount, which needs no
        // argument besides the observer.
        serviceOrderApi.getOrderStatusCount(observer);
    }
}
