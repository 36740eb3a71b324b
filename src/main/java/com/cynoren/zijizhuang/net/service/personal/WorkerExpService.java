/*
 * Retrofit endpoints that add and delete the work experience entries of a worker.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WorkerExpService {
    /**
     * workerExpId is placed in the path, and the reply is the common response, not the removed
     * entry.
     */
    @DELETE("workerExp/{workerExpId}")
    Observable<CommonResponse> delWorkerExp(@Path("workerExpId") int workerExpId);

    /**
     * The POST reply is parsed as WorkerExpsBean.
     */
    @POST("workerExp")
    Observable<WorkerExpsBean> addWorkerExp(@Body WorkerExpBody body);
}
