/*
 * Asks the server to check a district for a given action and delivers the CheckDistrictResponse to
 * the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.CheckByDistrictService;

public class CheckByDistrictApi {

    private CheckByDistrictService service = RetrofitFactory.create(CheckByDistrictService.class);

    /**
     * district_id is a String here, unlike the int district ids in ServiceOrderApi and WorkApi.
     */
    public void checkDistrict(RestAPIObserver<CheckDistrictResponse> observer, String action, String district_id) {
        RetrofitFactory.subscribe(service.checkDistrict(action, district_id), observer);
    }
}
