/*
 * Retrofit endpoint that posts a feedback entity to the feedback resource and returns the common
 * response.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.FeedEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedBackService {
    @POST("feedback")
    Observable<CommonResponse> feedBack(@Body FeedEntity body);

}
