/*
 * Manages a worker's service items: add, list, view one, update and delete, with each model call
 * answering through a RestAPIObserver. Add and update take detail, price and cycle as strings from
 * the presenter, which must pack them into an AddServiceBody for the model.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AddServiceBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class WorkerServiceContract {
    public interface Model extends IBaseModel {
        void AddService(AddServiceBody body, RestAPIObserver<WorkerServiceResponse> observer);
        void GetWorkerItemService(int id,RestAPIObserver<List<WorkerServiceResponse>> observer);
        void getServiceInfoById(int id, RestAPIObserver<WorkerServiceResponse> observer);
        void UpdateService(int id, AddServiceBody body, RestAPIObserver<WorkerServiceResponse> observer);
        void DeleteService(int id, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void workerService(List<WorkerServiceResponse> body);
        void serviceInfo(WorkerServiceResponse data);
        /**
         * The model's DeleteService yields only a CommonResponse, so this list does not come from
         * the delete response; the presenter's DeleteService is handed a list alongside the id.
         */
        void deleteBack(List<WorkerServiceResponse> body);
        void serviceManageBack();
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Price and cycle arrive as strings, so any number parsing happens inside the presenter or
         * the model.
         */
        void AddService(String service_detail,String service_price,String service_cycle);
        void GetWorkerItemService(int id);
        void getServiceInfoById(int id);
        void UpdateService(int id,String service_detail,String service_price,String service_cycle);
        void DeleteService(int id,List<WorkerServiceResponse> body);
    }
}
