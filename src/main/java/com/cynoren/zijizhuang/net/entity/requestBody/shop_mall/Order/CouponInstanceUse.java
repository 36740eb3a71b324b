/*
 * Wraps a single coupon instance id. There is no constructor, so the id stays 0 until
 * setCoupon_instance_id is called.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order;

public class CouponInstanceUse {
    private int coupon_instance_id;

    public int getCoupon_instance_id() {
        return coupon_instance_id;
    }

    public void setCoupon_instance_id(int coupon_instance_id) {
        this.coupon_instance_id = coupon_instance_id;
    }
}
