package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * 加入/修改购物车的结果
 */
public class AddCartResponse {
}
