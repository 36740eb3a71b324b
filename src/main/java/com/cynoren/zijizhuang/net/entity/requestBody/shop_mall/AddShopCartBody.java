/*
 * Names the SKU and how many of it to add; both ints are 0 if their setters are skipped.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_mall;

/**
 * 加入购物车的参数
 */
public class AddShopCartBody {

    private int goods_sku_id;
    private int quantity;

    public void setGoods_sku_id(int goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
