/*
 * Fetches one goods item's detail by placing its int id in the goods/{goodsId} path.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GoodsDetailService {
    /**
     * 获取商品详情 GET
     */
    @GET("goods/{goodsId}")
    Observable<GoodsDetailData> GetGoodsDetail(@Path("goodsId") int id);
}
