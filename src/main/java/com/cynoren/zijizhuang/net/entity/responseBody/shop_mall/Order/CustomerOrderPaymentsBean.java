/*
 * One payment of an order whose only data is the nested payment method description; check that
 * payment_pre is not null before calling getChannel_desc on it.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 订单的一次支付
 */
public class CustomerOrderPaymentsBean {

    private PaymentPreBean payment_pre;

    public PaymentPreBean getPayment_pre() {
        return payment_pre;
    }

    /**
     * 支付方式
     */
    public static class PaymentPreBean {

        private String channel_desc;

        public String getChannel_desc() {
            return channel_desc;
        }
    }
}
