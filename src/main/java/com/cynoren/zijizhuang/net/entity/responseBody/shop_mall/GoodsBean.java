/*
 * Goods summary with id, name and owning agent; only name has a setter, so the id and agent stay
 * as parsed while the name can be replaced.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.Agent;

/**
 * 商品
 */
public class GoodsBean {

    private int id;
    private String name;
    private Agent agent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Agent getAgent() {
        return agent;
    }
}
