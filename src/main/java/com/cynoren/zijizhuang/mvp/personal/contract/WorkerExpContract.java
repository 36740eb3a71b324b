/*
 * Adds and removes entries in a worker's experience list. Adding sends a WorkerExpBody and gets
 * back a WorkerExpsBean, which reaches the view through addWorkerExpBack. Deleting by id returns
 * only a CommonResponse, so the view gets a callback with no data.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class WorkerExpContract {
    public interface Model extends IBaseModel {
        void addWorkerExp(WorkerExpBody body, RestAPIObserver<WorkerExpsBean> observer);
        void delWorkerExp(int id, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void addWorkerExpBack(WorkerExpsBean exp);
        void delWorkerExpBack();
    }

    public interface Presenter extends IBasePresenter {
        void addWorkerExp(WorkerExpBody body);
        void delWorkerExp(int id);
    }
}
