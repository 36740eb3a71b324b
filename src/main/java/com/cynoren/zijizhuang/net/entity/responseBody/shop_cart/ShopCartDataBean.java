package com.cynoren.zijizhuang.net.entity.responseBody.shop_cart;

public class ShopCartDataBean {
}
