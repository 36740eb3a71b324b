/*
 * One district a worker serves, identified only by its district id.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.workInfo;

/**
 * 工人的一个服务区域
 */
public class ServiceAddress {

    private int district_id;

    public int getDistrict_id() {
        return district_id;
    }
}
