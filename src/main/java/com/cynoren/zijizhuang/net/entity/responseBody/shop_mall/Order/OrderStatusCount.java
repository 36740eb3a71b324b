package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 某个状态的服务单数
 */
public class OrderStatusCount {
}
