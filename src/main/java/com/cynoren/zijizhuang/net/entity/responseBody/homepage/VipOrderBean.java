/*
 * Read-only id of a created membership order, 0 if missing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 会员充值订单
 */
public class VipOrderBean {

    private int id;

    public int getId() {
        return id;
    }
}
