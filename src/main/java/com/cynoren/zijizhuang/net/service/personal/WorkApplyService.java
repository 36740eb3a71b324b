/*
 * Retrofit endpoint that posts a WorkApply body to workerApplication and returns the common
 * response.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.User.user.WorkApply;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkApplyService {
    @POST("workerApplication")
    Observable<CommonResponse> workApply(@Body WorkApply body);
}
