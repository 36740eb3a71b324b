/*
 * One booked worker service in an order: actual price as a string, a fractional double quantity
 * and the service snapshot with title and unit price.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 订单里预约的一项工人服务
 */
public class CustomerOrderWorkerService {

    private String actual_price;
    private double quantity;
    private WorkerServiceSnap worker_service_snap;

    public String getActual_price() {
        return actual_price;
    }

    public double getQuantity() {
        return quantity;
    }

    public WorkerServiceSnap getWorker_service_snap() {
        return worker_service_snap;
    }
}
