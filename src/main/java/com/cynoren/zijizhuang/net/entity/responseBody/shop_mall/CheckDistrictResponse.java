/*
 * A boxed Integer is used so a missing district id can stay null, which marks a region where the
 * mall is not open.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall;

/**
 * 查询地区是否开通商城的结果，district_id为空表示没有开通
 */
public class CheckDistrictResponse {

    private Integer district_id;

    public Integer getDistrict_id() {
        return district_id;
    }
}
