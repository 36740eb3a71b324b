/*
 * Read-only recharge option: its id and its price as a double.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 会员充值项
 */
public class VipRechargeItemBean {

    private int id;
    private double price;

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}
