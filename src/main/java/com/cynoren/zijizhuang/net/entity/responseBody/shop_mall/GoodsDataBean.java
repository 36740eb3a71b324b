/*
 * One entry in a goods list: id, name, a double price and a cover image. It is read-only and is
 * the element type of GoodsListResponse's page.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;

/**
 * 商品列表的一项
 */
public class GoodsDataBean {

    private int id;
    private String name;
    private double price;
    private CoverImageBean cover_image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public CoverImageBean getCover_image() {
        return cover_image;
    }
}
