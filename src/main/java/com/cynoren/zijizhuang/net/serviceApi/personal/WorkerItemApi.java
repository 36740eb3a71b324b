/*
 * Wraps the worker-service endpoints: listing a worker's services, reading one by id, and adding,
 * updating or deleting one. Each method asks WorkerItemService for the call and passes it, with
 * the caller's observer, to RetrofitFactory.subscribe. Every method returns void, so results reach
 * the caller only through that observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AddServiceBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.WorkerItemService;

import java.util.List;

public class WorkerItemApi {

    /**
     * Built by RetrofitFactory.create each time an instance is constructed, and shared by all
     * methods of that instance.
     */
    private WorkerItemService service = RetrofitFactory.create(WorkerItemService.class);

    public void GetWorkerItemService(RestAPIObserver<List<WorkerServiceResponse>> observer, int worker_id) {
        RetrofitFactory.subscribe(service.GetWorkerItemService(worker_id), observer);
    }

    /**
     * Unlike the other methods here, this one takes the id before the observer.
     */
    public void getServiceInfoById(int serviceId, RestAPIObserver<WorkerServiceResponse> observer) {
        RetrofitFactory.subscribe(service.GetServiceInfoById(serviceId), observer);
    }

    public void AddService(RestAPIObserver<WorkerServiceResponse> observer, AddServiceBody body) {
        RetrofitFactory.subscribe(service.AddService(body), observer);
    }

    /**
     * serviceId selects the service to change; the body reuses the AddServiceBody type used for
     * adding.
     */
    public void UpdateService(RestAPIObserver<WorkerServiceResponse> observer, int serviceId, AddServiceBody body) {
        RetrofitFactory.subscribe(service.UpdateService(serviceId, body), observer);
    }

    public void DeleteService(RestAPIObserver<CommonResponse> observer, int serviceId) {
        RetrofitFactory.subscribe(service.DeleteService(serviceId), observer);
    }
}
