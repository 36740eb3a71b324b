/*
 * Exposes three lookups that take no parameters (house layout, style and space), each forwarded to
 * one shared EffeceCategoryApi instance. Each call hands a list of EffectCategoryBean to the
 * observer it is given.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.EffectCategoryContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.EffeceCategoryApi;

import java.util.List;

public class EffectCategoryModelImpl implements EffectCategoryContract.Model {
    /**
     * One API instance is created per model and reused by all three calls below.
     */
    private EffeceCategoryApi effeceCategoryApi = new EffeceCategoryApi();

    @Override
    public void GetHouseLayout(RestAPIObserver<List<EffectCategoryBean>> restAPIObserver) {
        effeceCategoryApi.GetHouseLayout(restAPIObserver);
    }

    @Override
    public void GetHouseStyle(RestAPIObserver<List<EffectCategoryBean>> restAPIObserver) {
        effeceCategoryApi.GetHouseStyle(restAPIObserver);

    }

    @Override
    public void GetHouseSpace(RestAPIObserver<List<EffectCategoryBean>> restAPIObserver) {
        effeceCategoryApi.GetHouseSpace(restAPIObserver);
    }
}
