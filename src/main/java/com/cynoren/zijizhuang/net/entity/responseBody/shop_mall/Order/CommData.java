package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

public class CommData<T> {
}
