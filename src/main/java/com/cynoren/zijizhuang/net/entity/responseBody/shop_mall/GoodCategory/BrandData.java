package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory;

public class BrandData {
}
