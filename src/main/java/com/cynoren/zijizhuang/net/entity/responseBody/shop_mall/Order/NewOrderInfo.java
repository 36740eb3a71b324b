/*
 * Goods order detail response: id, order number, status and price, the delivery address and
 * delivery info, an applied coupon, the ordered SKUs and the payments made. No field has a setter.
 * Nested objects and lists are returned as stored, so a null getter result means the response set
 * no such part, and callers must check before reading deeper.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import com.cynoren.zijizhuang.net.entity.responseBody.CouponInstance;

import java.util.List;

/**
 * 商品订单详情
 */
public class NewOrderInfo {

    private int id;
    private String no;
    private String status;
    private String ass_before;
    private String remark;
    /**
     * Kept as a string like the other money fields; parse it before comparing or summing.
     */
    private String actual_price;
    private CustomerOrderAddressBean customer_order_address;
    private CustomerOrderDelivery customer_order_delivery;
    /**
     * The coupon used on this order; it stays null when the response sets none, since object
     * fields default to null.
     */
    private CouponInstance coupon_instance_use_customer_order;
    /**
     * Each entry keeps both the live SKU and its order-time snapshot.
     */
    private List<CustomerOrderGoodsSku> customer_order_goods_skus;
    private List<CustomerOrderPaymentsBean> customer_order_payments;

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getStatus() {
        return status;
    }

    public String getAss_before() {
        return ass_before;
    }

    public String getRemark() {
        return remark;
    }

    public String getActual_price() {
        return actual_price;
    }

    public CustomerOrderAddressBean getCustomer_order_address() {
        return customer_order_address;
    }

    public CustomerOrderDelivery getCustomer_order_delivery() {
        return customer_order_delivery;
    }

    public CouponInstance getCoupon_instance_use_customer_order() {
        return coupon_instance_use_customer_order;
    }

    public List<CustomerOrderGoodsSku> getCustomer_order_goods_skus() {
        return customer_order_goods_skus;
    }

    public List<CustomerOrderPaymentsBean> getCustomer_order_payments() {
        return customer_order_payments;
    }

    /**
     * 订单的收货地址
     */
    public static class CustomerOrderAddressBean {

        /**
         * Address for the order, giving floor level, elevator and underground flags and house
         * category next to the consignee and contact.
         */
        private String consignee;
        private String contact;
        private String detail_address;
        private String floor_level;
        private boolean has_elevator;
        private boolean to_underground;
        private int house_category_id;

        public String getConsignee() {
            return consignee;
        }

        public String getContact() {
            return contact;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getFloor_level() {
            return floor_level;
        }

        public boolean getHas_elevator() {
            return has_elevator;
        }

        public boolean getTo_underground() {
            return to_underground;
        }

        public int getHouse_category_id() {
            return house_category_id;
        }
    }
}
