/*
 * Service pricing settings: the supervision rate and the house layout fee per square meter, both
 * strings that callers must parse.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

/**
 * 服务的收费配置
 */
public class ServiceFeeConfig {

    private String supervision_rate;  // 监理费率
    private String house_layout_unit_fee;  // 户型图每平米的费用

    public String getSupervision_rate() {
        return supervision_rate;
    }

    public String getHouse_layout_unit_fee() {
        return house_layout_unit_fee;
    }
}
