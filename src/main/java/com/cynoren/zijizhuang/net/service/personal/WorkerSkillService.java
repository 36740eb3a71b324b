/*
 * Retrofit endpoints that read the worker skill list and PUT the current worker's skill selection
 * as a list.
 */
package com.cynoren.zijizhuang.net.service.personal;

import com.cynoren.zijizhuang.net.entity.requestBody.personal.SkillManageBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface WorkerSkillService {
    /**
     * iterator_level=1 is fixed in the URL, so only that level is requested.
     */
    @GET("workerSkill?iterator_level=1")
    Observable<List<WorkerSkillResponse>> GetWorkerSkill();

    /**
     * The whole list is serialized as one PUT body.
     */
    @PUT("worker/me/workerSkill")
    Observable<CommonResponse> SkillManage(@Body List<SkillManageBody> body);
}
