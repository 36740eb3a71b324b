/*
 * Queries the agent endpoint for a district, passing the caller's action and district id as query
 * parameters; a null value leaves that parameter out.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CheckByDistrictService {
    /**
     * 获取区域 GET
     * @param districtId 区域id
     */
    @GET("agent?")
    Observable<CheckDistrictResponse> checkDistrict(
            @Query("action") String action,
            @Query("district_id") String districtId);
}
