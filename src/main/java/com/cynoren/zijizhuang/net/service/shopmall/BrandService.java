/*
 * Lists brands from one brand endpoint, either all brands ordered by index or those of one goods
 * category.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.BrandData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The two GetCategoryBrand overloads hit the same URL; Java picks one by argument count, and only
 * the two-argument form adds goods_category_brand_order.
 */
public interface BrandService {
    /**
     * 获取品牌 GET
     */
    @GET("brand")
    Observable<List<BrandData>> GetBrand(@Query("index_order") String index_order);

    /**
     * 获取分类品牌 GET
     */
    @GET("brand")
    Observable<List<BrandData>> GetCategoryBrand(@Query("goods_category_id") int id,
                                                 @Query("goods_category_brand_order") String digit);

    /**
     * 获取分类品牌 GET
     */
    @GET("brand")
    Observable<List<BrandData>> GetCategoryBrand(@Query("goods_category_id") int id);
}
