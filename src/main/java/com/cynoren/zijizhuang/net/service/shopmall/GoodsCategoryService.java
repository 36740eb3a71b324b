/*
 * Loads goods categories, sending each entry of the given map as a query parameter so callers
 * choose filters without changing this interface.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GoodsCategoryService {
    /**
     * 获取商品分类 GET
     */
    @GET("goodsCategory?")
    Observable<List<GoodsCategoryData>> GetGoodsCategory(@QueryMap Map<String, String> params);
}
