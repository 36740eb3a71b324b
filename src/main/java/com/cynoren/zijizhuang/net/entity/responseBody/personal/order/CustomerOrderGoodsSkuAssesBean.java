/*
 * Read-only wrapper around one ordered SKU in an after-sales record, reusing CustomerOrderGoodsSku
 * from the shop order entities.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;

/**
 * 售后单里的一个商品
 */
public class CustomerOrderGoodsSkuAssesBean {

    private CustomerOrderGoodsSku customer_order_goods_sku;

    public CustomerOrderGoodsSku getCustomer_order_goods_sku() {
        return customer_order_goods_sku;
    }
}
