/*
 * Fetches the paged list of marked items as a CommData of MarkData.
 */
package com.cynoren.zijizhuang.net.service.personal.mark;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * page is a primitive int, so it is always sent; a null created_at_order or type string is left
 * out of the query.
 */
public interface MarkService {
    /**
     * 获取收藏列表 GET
     * @param page 分页
     */
    @GET("mark")
    Observable<CommData<MarkData>> getMarkList(
            @Query("created_at_order") String params,
            @Query("type") String type,
            @Query("page") int page
    );
}
