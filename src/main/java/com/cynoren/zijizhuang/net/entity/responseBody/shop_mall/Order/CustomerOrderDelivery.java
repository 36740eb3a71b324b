/*
 * Delivery details of an order: creation time, type description, expected date and fee, all
 * strings, so the fee needs parsing before arithmetic.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 订单的配送信息
 */
public class CustomerOrderDelivery {

    private String created_at;
    private String type_desc;
    private String expect_date;
    private String fee;

    public String getCreated_at() {
        return created_at;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getFee() {
        return fee;
    }
}
