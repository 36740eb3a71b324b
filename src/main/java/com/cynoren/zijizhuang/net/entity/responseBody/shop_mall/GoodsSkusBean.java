/*
 * One goods SKU: id, name, double price, stock, a deleted flag, thumbnail, attribute list and
 * parent goods. Only the goods link has a setter, so the parent goods can be attached after
 * parsing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CoverImageBean;

import java.util.List;

/**
 * 商品的一个规格（sku）
 */
public class GoodsSkusBean {

    private int id;
    private String name;
    private double price;
    private int stock;
    /**
     * Independent of stock: nothing here stops a deleted SKU from reporting a positive stock.
     */
    private boolean delete;  // 已删除
    private CoverImageBean thumbnail_image;
    private GoodsBean goods;
    private List<SkuAttribute> attributes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public boolean isDelete() {
        return delete;
    }

    public CoverImageBean getThumbnail_image() {
        return thumbnail_image;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }
}
