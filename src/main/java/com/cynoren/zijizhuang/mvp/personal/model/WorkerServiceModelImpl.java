/*
 * Manages a worker's service items through one WorkerItemApi created in the constructor: listing,
 * fetching one by id, adding, updating and deleting. Every method returns void, and its result
 * reaches the caller through the observer. Four of the five calls put the observer first at the
 * API, while getServiceInfoById keeps it last.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AddServiceBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.WorkerItemApi;

import java.util.List;

public class WorkerServiceModelImpl implements WorkerServiceContract.Model {

    private WorkerItemApi workerItemApi;
    public WorkerServiceModelImpl(){workerItemApi = new WorkerItemApi();}
    @Override
    public void GetWorkerItemService(int worker_id, RestAPIObserver<List<WorkerServiceResponse>> observer) {
        workerItemApi.GetWorkerItemService(observer,worker_id);
    }

    @Override
    public void getServiceInfoById(int service_id, RestAPIObserver<WorkerServiceResponse> observer) {
        // Unlike the other four calls, this one keeps the observer as the last argument, matching
        // the model method's order.
        workerItemApi.getServiceInfoById(service_id, observer);
    }

    @Override
    public void AddService(AddServiceBody body, RestAPIObserver<WorkerServiceResponse> observer) {
        workerItemApi.AddService(observer,body);
    }

    @Override
    public void UpdateService(int worker_id, AddServiceBody body, RestAPIObserver<WorkerServiceResponse> observer) {
        // worker_id and body are passed after the observer, unchanged and unchecked here.
        workerItemApi.UpdateService(observer,worker_id,body);
    }

    @Override
    public void DeleteService(int worker_id, RestAPIObserver<CommonResponse> observer) {
        workerItemApi.DeleteService(observer,worker_id);
    }
}
