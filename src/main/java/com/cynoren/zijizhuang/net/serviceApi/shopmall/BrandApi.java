/*
 * Reads brand lists, either overall in a given order or for one goods category, by subscribing the
 * caller's observer to a BrandService call.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.BrandData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.BrandService;

import java.util.List;

public class BrandApi {

    private BrandService service = RetrofitFactory.create(BrandService.class);

    /**
     * index_order is a string forwarded unchanged to the service.
     */
    public void GetBrand(RestAPIObserver<List<BrandData>> observer, String index_order) {
        RetrofitFactory.subscribe(service.GetBrand(index_order), observer);
    }

    /**
     * There are two overloads: this one sends only the category id, and the next also sends a
     * sort-order string. Each maps to the matching overload on BrandService.
     */
    public void GetCategoryBrand(RestAPIObserver<List<BrandData>> observer, int goods_category_id) {
        RetrofitFactory.subscribe(service.GetCategoryBrand(goods_category_id), observer);
    }

    public void GetCategoryBrand(RestAPIObserver<List<BrandData>> observer, int goods_category_id, String goods_category_brand_order) {
        RetrofitFactory.subscribe(service.GetCategoryBrand(goods_category_id, goods_category_brand_order), observer);
    }
}
