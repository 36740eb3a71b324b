/*
 * One shopping cart line: server id, quantity and goods SKU, plus a local checked flag; quantity,
 * SKU and flag have setters, so they can be changed in place after parsing.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_cart;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;

/**
 * 购物车里的一项
 */
public class ShopCartDataBean {

    private int id;
    private int quantity;
    private GoodsSkusBean goods_sku;
    /**
     * Starts false unless set, because Java boolean fields default to false.
     */
    private boolean checked;  // 是否选中，只在本地用

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public GoodsSkusBean getGoods_sku() {
        return goods_sku;
    }

    public void setGoods_sku(GoodsSkusBean goods_sku) {
        this.goods_sku = goods_sku;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
