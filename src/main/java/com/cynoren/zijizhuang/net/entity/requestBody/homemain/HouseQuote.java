/*
 * Request body for a house quote; district id and area are fixed at construction and have no
 * accessors.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.homemain;

/**
 * 房屋报价参数
 */
public class HouseQuote {
    private String district_id;
    private String area;

    public HouseQuote(String district_id, String area) {
        this.district_id = district_id;
        this.area = area;
    }
}
