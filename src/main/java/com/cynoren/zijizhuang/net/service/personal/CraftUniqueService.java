/*
 * Retrofit endpoints for the worker/me resources: reading the profile, reading a commission
 * summary between two times, and sending the service district list. The profile URL is also read
 * by UserService, which parses it into a different type.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict.ServiceDistrict;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CraftUniqueService {

    @GET("worker/me/profile")
    Observable<CraftUniqueResponse> GetCraftUnique();

    /**
     * startTime and endTime are sent exactly as the strings given, and a null one is left out of
     * the URL.
     */
    @GET("worker/me/commissionSummary")
    Observable<Summary> getSummaryByDate(@Query("start_time") String startTime,
                                         @Query("end_time") String endTime);

    /**
     * The whole list is serialized as one PUT body.
     */
    @PUT("worker/me/workerServeDistrict")
    Observable<CommonResponse> modifyServerDistrict(@Body List<ServiceDistrict> body);

}
