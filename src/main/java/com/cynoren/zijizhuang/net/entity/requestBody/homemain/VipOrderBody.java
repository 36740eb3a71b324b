/*
 * Wraps the list of recharge items chosen for a VIP order. The list is null until it is set.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.homemain;

import java.util.List;

public class VipOrderBody {
    /**
     * customer_order_vip_recharge_items : [{"vip_recharge_item_id":3},{"vip_recharge_item_id":1},{"vip_recharge_item_id":4}]
     */

    private List<CustomerOrderVipRechargeItemsBean> customer_order_vip_recharge_items;

    public List<CustomerOrderVipRechargeItemsBean> getCustomer_order_vip_recharge_items() {
        return customer_order_vip_recharge_items;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show up in this body.
     */
    public void setCustomer_order_vip_recharge_items(List<CustomerOrderVipRechargeItemsBean> customer_order_vip_recharge_items) {
        this.customer_order_vip_recharge_items = customer_order_vip_recharge_items;
    }
}
