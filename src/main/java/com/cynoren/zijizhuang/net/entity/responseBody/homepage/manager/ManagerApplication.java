/*
 * Bundles six values (district id, detailed address, expected time, contact, description and
 * consignee). The single constructor sets them together, and they are then read or replaced one at
 * a time through plain getters and setters.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager;

public class ManagerApplication {
    /**
     * Boxed Integer, so it can be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer district_id;
    private String detail_address;
    private String expect_time;
    private String contact;
    private String description;
    private String consignee; // ( 可选 联系人 )

    /**
     * Takes arguments in field order. expect_time, contact, description and consignee are all
     * Strings, so swapping two of them compiles without error and stores values in the wrong
     * fields.
     */
    public ManagerApplication(Integer district_id, String detail_address,
                              String expect_time, String contact, String description, String consignee) {
        this.district_id = district_id;
        this.detail_address = detail_address;
        this.expect_time = expect_time;
        this.contact = contact;
        this.description = description;
        this.consignee = consignee;
    }

    public Integer getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(Integer district_id) {
        this.district_id = district_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }
}
