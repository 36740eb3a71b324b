/*
 * One Retrofit GET that loads a single moment by substituting its id into the path and parsing the
 * reply as CircleData.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CircleDetailService {

    @GET("moment/{circleId}")
    Observable<CircleData> GetCircleDetail(
            @Path("circleId") int circleId
    );

}
