/*
 * Implements the house category Model by passing the observer to a HouseCategoryApi created with
 * the instance. No arguments are added, and results are typed as CircleCategoryBean lists from the
 * community package.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.HouseCategoryContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.HouseCategoryApi;

import java.util.List;

public class HouseCategorymodelImpl implements HouseCategoryContract.Model {

    private HouseCategoryApi houseCategoryApi = new HouseCategoryApi();

    @Override
    public void GetHouseCategory(RestAPIObserver<List<CircleCategoryBean>> restAPIObserver) {
        houseCategoryApi.GetHouseCategory(restAPIObserver);
    }
}
