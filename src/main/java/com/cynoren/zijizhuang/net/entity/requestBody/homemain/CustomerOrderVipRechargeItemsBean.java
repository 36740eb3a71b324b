/*
 * Identifies one VIP recharge item by id. VipOrderBody holds a list of these, each matching the
 * single-field sample shown there.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.homemain;

public class CustomerOrderVipRechargeItemsBean {

    public CustomerOrderVipRechargeItemsBean(int vip_recharge_item_id) {
        this.vip_recharge_item_id = vip_recharge_item_id;
    }

    /**
     * vip_recharge_item_id : 3
     */

    private int vip_recharge_item_id;

    public int getVip_recharge_item_id() {
        return vip_recharge_item_id;
    }

    public void setVip_recharge_item_id(int vip_recharge_item_id) {
        this.vip_recharge_item_id = vip_recharge_item_id;
    }
}
