/*
 * Pairs a goods SKU snapshot id with a goods attribute value id, each a plain int with a getter
 * and setter. Ids that were never set read 0.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

public class Pivot {

    private int goods_sku_snap_id;
    private int goods_attr_value_id;

    public int getGoods_sku_snap_id() {
        return goods_sku_snap_id;
    }

    public void setGoods_sku_snap_id(int goods_sku_snap_id) {
        this.goods_sku_snap_id = goods_sku_snap_id;
    }

    public int getGoods_attr_value_id() {
        return goods_attr_value_id;
    }

    public void setGoods_attr_value_id(int goods_attr_value_id) {
        this.goods_attr_value_id = goods_attr_value_id;
    }
}
