/*
 * Implements the brand Model by forwarding each call to a BrandApi that it creates itself. Each
 * method moves the observer from last to first position when it calls BrandApi, so argument order
 * differs between the two layers.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.BrandContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.BrandData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.BrandApi;

import java.util.List;

public class BrandModelImpl implements BrandContract.Model {

    /**
     * Created at construction and kept for the model's lifetime, so every call goes through this
     * one instance.
     */
    private BrandApi brandApi = new BrandApi();

    @Override
    public void GetBrand(String index_order, RestAPIObserver<List<BrandData>> restAPIObserver) {
        brandApi.GetBrand(restAPIObserver, index_order);
    }

    @Override
    public void GetCategoryBrand(int goods_category_id, RestAPIObserver<List<BrandData>> restAPIObserver) {
        brandApi.GetCategoryBrand(restAPIObserver, goods_category_id);
    }

    @Override
    public void GetCategoryBrand(int goods_category_id, String goods_category_brand_order, RestAPIObserver<List<BrandData>> restAPIObserver) {
        brandApi.GetCategoryBrand(restAPIObserver, goods_category_id, goods_category_brand_order);
    }
}
