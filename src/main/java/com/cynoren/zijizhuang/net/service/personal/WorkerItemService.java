/*
 * Retrofit endpoints for the workerService resource: listing a worker's services and reading,
 * adding, updating or deleting a single one. Adding and updating both send AddServiceBody, and
 * every call except delete parses its reply as WorkerServiceResponse.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.AddServiceBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkerItemService {
    /**
     * worker_id is a primitive int, so it can never be null and is always sent.
     */
    @GET("workerService?")
    Observable<List<WorkerServiceResponse>> GetWorkerItemService(@Query("worker_id") int worker_id);

    @GET("workerService/{workerServiceId}")
    Observable<WorkerServiceResponse> GetServiceInfoById(@Path("workerServiceId") int workerServiceId);

    @POST("workerService")
    Observable<WorkerServiceResponse> AddService(@Body AddServiceBody body);

    /**
     * serviceId 3 yields workerService/3, and only a common response comes back.
     */
    @DELETE("workerService/{serviceId}")
    Observable<CommonResponse> DeleteService(@Path("serviceId") int serviceId);

    /**
     * The id goes in the path and the same body type as AddService goes in the body.
     */
    @PUT("workerService/{serviceId}")
    Observable<WorkerServiceResponse> UpdateService(@Path("serviceId") int serviceId, @Body AddServiceBody body);

}
