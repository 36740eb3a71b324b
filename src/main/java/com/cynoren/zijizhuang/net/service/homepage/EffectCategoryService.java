/*
 * Three parameterless Retrofit GETs, each returning a list of EffectCategoryBean for house
 * layouts, styles or spaces.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * All three calls share one element type, so a caller can tell the lists apart only by which
 * method it called.
 */
public interface EffectCategoryService {
    /*户型
     */
    @GET("houseLayout")
    Observable<List<EffectCategoryBean>> GetHouseLayout();

    /*风格*/
    @GET("houseStyle")
    Observable<List<EffectCategoryBean>> GetHouseStyle();

    /*空间*/
    @GET("houseSpace")
    Observable<List<EffectCategoryBean>> GetHouseSpace();
}
