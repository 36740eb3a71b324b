/*
 * Removes a worker-experience entry by its int id, or adds one from a WorkerExpBody.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.WorkerExpService;

public class WorkerExpApi {

    /**
     * Created per instance at construction and shared by both methods.
     */
    private WorkerExpService service = RetrofitFactory.create(WorkerExpService.class);

    public void delWorkerExp(RestAPIObserver<CommonResponse> observer, int workerExpId) {
        RetrofitFactory.subscribe(service.delWorkerExp(workerExpId), observer);
    }

    /**
     * The observer receives the stored WorkerExpsBean, whereas a deletion yields only a
     * CommonResponse.
     */
    public void addWorkerExp(RestAPIObserver<WorkerExpsBean> observer, WorkerExpBody body) {
        RetrofitFactory.subscribe(service.addWorkerExp(body), observer);
    }
}
