/*
 * Contract signing state, with separate flags for whether the customer and the worker have signed.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 服务合同
 */
public class WorkerServeContract {

    private boolean customer_signed;
    private boolean worker_signed;

    public boolean isCustomer_signed() {
        return customer_signed;
    }

    public boolean isWorker_signed() {
        return worker_signed;
    }
}
