/*
 * Holds a single money_used value as a String, behind a plain getter and setter.
 */
package com.cynoren.zijizhuang.net.entity.responseBody;

public class CouponInstance {
    private String money_used;

    public String getMoney_used() {
        return money_used;
    }

    public void setMoney_used(String money_used) {
        this.money_used = money_used;
    }
}
