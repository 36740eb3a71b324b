/*
 * Read-only pair: an order status string and how many orders have that status, 0 if missing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 某个状态的订单数
 */
public class OrderStatusCountData {

    private String status;
    private int count;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
