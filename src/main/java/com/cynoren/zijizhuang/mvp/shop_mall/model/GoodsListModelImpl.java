/*
 * Implements the goods list Model by forwarding the nine query values to a GoodsListApi created
 * with the instance.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.model;

import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsListContract;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.shopmall.GoodsListApi;

public class GoodsListModelImpl implements GoodsListContract.Model {

    private GoodsListApi goodsListApi = new GoodsListApi();

    @Override
    public void GetGoodsList(Integer goods_category_id, String sell_count_order, String goods_price_order, Boolean goods_recommend, String goods_recommend_order, String district_id, String key_word, int page, Integer goods_forum_id
            , RestAPIObserver<GoodsListResponse> restAPIObserver) {
        // Passes the filters, nulls included, in the order they arrive and only moves the observer
        // from last to first. Any change to the filter order in the contract must be matched in
        // GoodsListApi's call.
        goodsListApi.GetGoodsList(restAPIObserver, goods_category_id, sell_count_order, goods_price_order, goods_recommend, goods_recommend_order, district_id, key_word, page, goods_forum_id);
    }
}
