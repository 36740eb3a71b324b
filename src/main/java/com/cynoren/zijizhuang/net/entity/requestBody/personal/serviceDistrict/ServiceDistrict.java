/*
 * Wraps one district id as an object with a single district_id field.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict;

/**
 * 工人的一个服务区域
 */
public class ServiceDistrict {

    private int district_id;

    public ServiceDistrict(int district_id) {
        this.district_id = district_id;
    }
}
