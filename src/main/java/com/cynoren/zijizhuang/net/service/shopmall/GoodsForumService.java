/*
 * Lists the goods forum entries in a single unpaged GET, returned as GoodsForumBean objects.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface GoodsForumService {
    /**
     * 获取好物论坛 GET
     */
    @GET("goodsForum")
    Observable<List<GoodsForumBean>> GetGoodsForumList();
}
