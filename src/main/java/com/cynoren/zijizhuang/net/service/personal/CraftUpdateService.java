/*
 * Retrofit endpoint that PUTs worker identity details from CraftUpdateBody and returns the common
 * response.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface CraftUpdateService {

    @PUT("worker/me/workerIdentify")
    Observable<CommonResponse> craftUpdate(@Body CraftUpdateBody body);
}
