/*
 * Loads goods categories by passing a RequestParams object to GoodsCategoryService and subscribing
 * the caller's observer through RetrofitFactory.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RequestParams;
import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.GoodsCategoryService;

import java.util.List;

public class GoodsCategoryApi {

    private GoodsCategoryService service = RetrofitFactory.create(GoodsCategoryService.class);

    /**
     * params is forwarded unchanged; the reply is a list of GoodsCategoryData.
     */
    public void GetGoodsCategory(RestAPIObserver<List<GoodsCategoryData>> observer, RequestParams params) {
        RetrofitFactory.subscribe(service.GetGoodsCategory(params), observer);
    }
}
