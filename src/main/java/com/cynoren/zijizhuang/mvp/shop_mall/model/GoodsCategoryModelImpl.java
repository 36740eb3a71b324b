/*
 * Implements the goods category Model by handing the caller-built RequestParams and the observer
 * to a GoodsCategoryApi created at construction, observer first. This class adds no parameters of
 * its own, so everything the request needs must already be in the RequestParams.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsCategoryContract;
import com.cynoren.zijizhuang.net.RequestParams;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.GoodsCategoryApi;

import java.util.List;

public class GoodsCategoryModelImpl implements GoodsCategoryContract.Model {

    private GoodsCategoryApi goodsCategoryApi = new GoodsCategoryApi();

    @Override
    public void GetGoodsCategory(RequestParams getGoodsCategoryParams, RestAPIObserver<List<GoodsCategoryData>> restAPIObserver) {
        goodsCategoryApi.GetGoodsCategory(restAPIObserver, getGoodsCategoryParams);
    }
}
