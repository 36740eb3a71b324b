/*
 * Fetches one page of goods, filtered and sorted by the caller's arguments, and delivers a
 * GoodsListResponse to the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.GoodsListService;

public class GoodsListApi {

    private GoodsListService service = RetrofitFactory.create(GoodsListService.class);

    /**
     * All nine arguments go to GetGoodsList in the same order. The boxed ones can be null, while
     * page is a primitive int and must be given.
     */
    public void GetGoodsList(RestAPIObserver<GoodsListResponse> observer, Integer goods_category_id, String sell_count_order, String goods_price_order, Boolean goods_recommend, String goods_recommend_order, String district_id, String key_word, int page, Integer goods_forum_id) {
        RetrofitFactory.subscribe(service.GetGoodsList(goods_category_id, sell_count_order, goods_price_order, goods_recommend, goods_recommend_order, district_id, key_word, page, goods_forum_id), observer);
    }
}
