package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

/**
 * 申请售后的结果
 */
public class OrderAssResponse {
}
