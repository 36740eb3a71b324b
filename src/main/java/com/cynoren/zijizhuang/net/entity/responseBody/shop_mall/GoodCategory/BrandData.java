package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory;

/**
 * 品牌
 */
public class BrandData {
}
