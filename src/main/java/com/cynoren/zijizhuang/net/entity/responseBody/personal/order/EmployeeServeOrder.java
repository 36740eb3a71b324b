/*
 * Read-only response body for an employee service order, holding its type, expected date, remark
 * and a double price; no setters are declared, so getters return the values as parsed.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

/**
 * 员工服务单（监理、户型图等）
 */
public class EmployeeServeOrder {

    private String type;
    private String expect_date;
    private String remark;
    private double service_price;

    public String getType() {
        return type;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getRemark() {
        return remark;
    }

    public double getService_price() {
        return service_price;
    }
}
