/*
 * Result of placing an order, carrying only the order's id.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 下单的结果
 */
public class OrderResponse {

    private int id;

    public int getId() {
        return id;
    }
}
