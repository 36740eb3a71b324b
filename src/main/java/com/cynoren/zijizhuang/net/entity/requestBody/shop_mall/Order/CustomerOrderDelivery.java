/*
 * Holds delivery details for an order. type starts as EXPRESS_DELIVERY and the constructor fixes
 * period to ALL, so only the expected date must come from the caller. The setters can override the
 * other two.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order;

public class CustomerOrderDelivery {
    private String type="EXPRESS_DELIVERY";
    /**
     * Kept as a plain string; no date format is checked here.
     */
    private String expect_date;
    private String period;

    public CustomerOrderDelivery(String expect_date) {
        this.expect_date = expect_date;
        this.period = "ALL";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
