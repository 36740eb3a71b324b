/*
 * Holds the new cart quantity; as a primitive int it is 0 if the setter is never called.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_cart;

/**
 * 修改购物车商品数量的参数
 */
public class ModifyCartBody {

    private int quantity;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
