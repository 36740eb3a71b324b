/*
 * Agent summary holding just the district id it is attached to.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 代理商
 */
public class Agent {

    private int district_id;

    public int getDistrict_id() {
        return district_id;
    }
}
