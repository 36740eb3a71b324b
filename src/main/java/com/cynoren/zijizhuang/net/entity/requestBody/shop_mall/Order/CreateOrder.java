/*
 * Assembles the parts of one order: a list of goods SKUs, a delivery address, a
 * CustomerOrderDelivery with the expected date and period, a remark, a coupon instance and a
 * payment method from Constant.PAY. There is no constructor, so every part is null until its
 * setter runs. Callers set the parts they need before passing the object on.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order;

import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderGoodSku;

import java.util.List;

/*
* 创建个人用户订单结构*/

public class CreateOrder {
    /**
     * Each OrderGoodSku entry describes one goods SKU line of the order. The list reference is
     * stored as given, not copied.
     */
    private List<OrderGoodSku> customer_order_goods_skus;
    private Address customer_order_address;
    private CustomerOrderDelivery customer_order_delivery;
    private String remark;
    /**
     * Null unless setCoupon_instance_use is called. Once set, it carries only a coupon instance
     * id.
     */
    private CouponInstanceUse coupon_instance_use;
    /**
     * This is the only camelCase field name in the class; all the others use snake_case. The
     * difference matters wherever field names are used as keys.
     */
    private Constant.PAY payMethod;



    public List<OrderGoodSku> getCustomer_order_goods_skus() {
        return customer_order_goods_skus;
    }

    public void setCustomer_order_goods_skus(List<OrderGoodSku> customer_order_goods_skus) {
        this.customer_order_goods_skus = customer_order_goods_skus;
    }

    public Address getCustomer_order_address() {
        return customer_order_address;
    }

    public void setCustomer_order_address(Address customer_order_address) {
        this.customer_order_address = customer_order_address;
    }

    public CustomerOrderDelivery getCustomer_order_delivery() {
        return customer_order_delivery;
    }

    public void setCustomer_order_delivery(CustomerOrderDelivery customer_order_delivery) {
        this.customer_order_delivery = customer_order_delivery;
    }

    public CouponInstanceUse getCoupon_instance_use() {
        return coupon_instance_use;
    }

    public void setCoupon_instance_use(CouponInstanceUse coupon_instance_use) {
        this.coupon_instance_use = coupon_instance_use;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Constant.PAY getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Constant.PAY payMethod) {
        this.payMethod = payMethod;
    }
}
