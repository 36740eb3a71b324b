/*
 * Loads house categories through HouseCategoryService and delivers them to the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.HouseCategoryService;

import java.util.List;

public class HouseCategoryApi {

    private HouseCategoryService service = RetrofitFactory.create(HouseCategoryService.class);

    /**
     * The reply reuses CircleCategoryBean from the community package rather than a shop type.
     */
    public void GetHouseCategory(RestAPIObserver<List<CircleCategoryBean>> observer) {
        RetrofitFactory.subscribe(service.GetHouseCategory(), observer);
    }
}
