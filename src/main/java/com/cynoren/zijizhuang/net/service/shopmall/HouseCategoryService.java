/*
 * Lists the circle categories from the houseCategory endpoint in one unpaged GET, as
 * CircleCategoryBean objects.
 */
package com.cynoren.zijizhuang.net.service.shopmall;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface HouseCategoryService {
    /**
     * 获取圈子分类 GET
     */
    @GET("houseCategory")
    Observable<List<CircleCategoryBean>> GetHouseCategory();
}
