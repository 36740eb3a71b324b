/*
 * Read-only wrapper for the order string that AccountPayInfo's constructor takes.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

/**
 * 支付宝支付信息
 */
public class AliPayInfo {

    private String pay_info;  // 支付宝的订单串

    public String getPay_info() {
        return pay_info;
    }
}
