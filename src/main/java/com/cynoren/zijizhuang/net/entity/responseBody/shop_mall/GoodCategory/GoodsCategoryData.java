/*
 * Goods category with id, name and an enable flag where 1 marks it usable; any other value is
 * returned unchanged.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory;

/**
 * 商品分类
 */
public class GoodsCategoryData {

    private int id;
    private String name;
    private int enable;  // 1-可用

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEnable() {
        return enable;
    }
}
