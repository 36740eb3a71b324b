/*
 * Implements the district-check Model by passing action and district_id unchanged to a
 * CheckByDistrictApi created at construction. The observer is moved to the first argument, as
 * CheckByDistrictApi's call takes it.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.CheckByDistrictContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.CheckByDistrictApi;

public class CheckByDistrictModelImpl implements CheckByDistrictContract.Model {

    private CheckByDistrictApi checkByDistrictApi = new CheckByDistrictApi();

    @Override
    public void checkDistrict(String action, String district_id, RestAPIObserver<CheckDistrictResponse> restAPIObserver) {
        checkByDistrictApi.checkDistrict(restAPIObserver, action, district_id);
    }
}
