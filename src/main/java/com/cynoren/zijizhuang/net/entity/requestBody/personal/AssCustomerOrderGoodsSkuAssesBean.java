/*
 * Holds one pairing of a customer order goods SKU id with a quantity. The constructor requires
 * both values. Because both are primitive ints, neither can be missing, and either can be changed
 * later through its setter.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

public class AssCustomerOrderGoodsSkuAssesBean {
    /**
     * customer_order_goods_sku_id : 0
     * quantity : 0
     */

    private int customer_order_goods_sku_id;
    /**
     * Any int is accepted here, including zero or a negative count. Nothing in this class checks
     * the range.
     */
    private int quantity;

    public AssCustomerOrderGoodsSkuAssesBean(int customer_order_goods_sku_id, int quantity) {
        this.customer_order_goods_sku_id = customer_order_goods_sku_id;
        this.quantity = quantity;
    }

    public int getCustomer_order_goods_sku_id() {
        return customer_order_goods_sku_id;
    }

    public void setCustomer_order_goods_sku_id(int customer_order_goods_sku_id) {
        this.customer_order_goods_sku_id = customer_order_goods_sku_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
