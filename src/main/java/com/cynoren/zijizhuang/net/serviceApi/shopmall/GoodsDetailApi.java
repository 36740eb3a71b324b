/*
 * Loads one product's details by id and hands them to the caller's observer through
 * RetrofitFactory.subscribe.
 */
package com.cynoren.zijizhuang.net.serviceApi.shopmall;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.shopmall.GoodsDetailService;

public class GoodsDetailApi {

    private GoodsDetailService service = RetrofitFactory.create(GoodsDetailService.class);

    /**
     * goods_id is a primitive int, so a missing id cannot be passed as null.
     */
    public void GetGoodsDetail(RestAPIObserver<GoodsDetailData> observer, int goods_id) {
        RetrofitFactory.subscribe(service.GetGoodsDetail(goods_id), observer);
    }
}
