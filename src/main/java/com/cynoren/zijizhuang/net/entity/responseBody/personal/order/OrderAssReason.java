/*
 * Response body holding one after-sales reason, exposed only as its name.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

/**
 * 售后原因
 */
public class OrderAssReason {

    private String name;

    public String getName() {
        return name;
    }
}
