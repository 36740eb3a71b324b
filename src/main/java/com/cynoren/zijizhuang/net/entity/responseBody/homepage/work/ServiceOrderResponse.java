package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

/**
 * 预约服务下单的结果
 */
public class ServiceOrderResponse {
}
