/*
 * One goods line in an order: id, quantity, the live SKU and its order-time snapshot, plus a local
 * checked flag, which is the only field with a setter.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;

/**
 * 订单里的一个商品
 */
public class CustomerOrderGoodsSku {

    private int id;
    private int quantity;
    private GoodsSkusBean goods_sku;
    /**
     * Same type as goods_sku but a separate field, so its name and price can differ from the
     * current SKU.
     */
    private GoodsSkusBean goods_sku_snap;  // 下单时的快照
    private boolean checked;  // 是否选中，只在本地用

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public GoodsSkusBean getGoods_sku() {
        return goods_sku;
    }

    public GoodsSkusBean getGoods_sku_snap() {
        return goods_sku_snap;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
