/*
 * Searches and pages the goods list, with category, sort orders, recommendation, district, keyword
 * and forum as optional filters.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every filter is a boxed or String value, so passing null drops it from the query, while page is
 * a primitive int and is always sent; for example, id 5, page 1 and everything else null sends
 * only goods_category_id=5 and page=1.
 */
public interface GoodsListService {
    /**
     * 获取是商品Data GET
     */
    @GET("goods?")
    Observable<GoodsListResponse> GetGoodsList(@Query("goods_category_id") Integer id,
                                               @Query("sell_count_order") String sell_count_order,
                                               @Query("price_order") String price_order,
                                               @Query("recommend") Boolean recommend,
                                               @Query("recommend_order") String recommend_order,
                                               @Query("district_id") String district_id,
                                               @Query("keyword") String keyword,
                                               @Query("page") int page,
                                               @Query("goods_forum_id") Integer goods_forum_id);
}
