package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * sku的一个属性
 */
public class SkuAttribute {
}
