/*
 * Holds one commission amount as a double, readable and settable so the client can overwrite it.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

/**
 * 工人按时间统计的佣金
 */
public class Summary {

    private double commission;

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }
}
