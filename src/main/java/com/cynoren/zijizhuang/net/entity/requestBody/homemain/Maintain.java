/*
 * Request body for a maintenance order: district, detailed address, category, budget, expected
 * time, contact, consignee and description. Each is set and read through plain accessors.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.homemain;

public class Maintain {
    /**
     * district_id : 20303
     * maintain_category_id : 1
     * budget : 1000
     * expect_time : 08-01 12:00:00
     * description : 补充说明
     */

    private Integer district_id;
    private String detail_address;
    private Integer maintain_category_id;
    /**
     * Boxed like the ids, so a budget that was never set stays null instead of defaulting to 0.
     */
    private Double budget;
    /**
     * Kept as text with no parsing here; the sample above gives month, day and time without a
     * year.
     */
    private String expect_time;
    /**
     * contact and consignee are separate free-text fields, and neither is checked here.
     */
    private String contact;
    private String description;
    private String consignee;


    /**
     * Every field is a reference type, so any getter returns null for a field that was never set.
     */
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

    public Integer getMaintain_category_id() {
        return maintain_category_id;
    }

    public void setMaintain_category_id(Integer maintain_category_id) {
        this.maintain_category_id = maintain_category_id;
    }

    public Double getBudget() {
        return budget;
    }

    public void setBudget(Double budget) {
        this.budget = budget;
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
