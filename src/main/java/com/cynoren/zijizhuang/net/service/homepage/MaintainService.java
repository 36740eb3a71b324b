/*
 * Retrofit endpoints for maintenance: one fetches the categories and the other submits an
 * application whose type goes in the query string.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaintainService {

    /**
     * Parameterless GET that returns the maintenance categories as a list.
     */
    @GET("maintainCategory")
    Observable<List<Category>> maintainCategoty();

    /**
     * type is appended as ?type=…, and the Maintain object is serialized as the request body.
     */
    @POST("maintainApplication")
    Observable<CommonResponse> maintainApplication(@Query("type") String type, @Body Maintain body);
}
