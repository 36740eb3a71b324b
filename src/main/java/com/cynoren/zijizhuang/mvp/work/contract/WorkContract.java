/*
 * MVP contract for workers: the presenter takes paging and detail requests and passes them, with
 * an observer, to the model. Results come back to the view through setWorkers and setWorkInfo.
 */
package com.cynoren.zijizhuang.mvp.work.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

/**
 * 工匠列表（按技能、区域、关键词分页）和工匠详情
 */
public class WorkContract {

    public interface Model extends IBaseModel {
        /**
         * skillId is an Integer rather than an int so it can be null; results arrive through the
         * observer.
         */
        void getWorkersBySkillId(Integer skillId, int districtId, String keyword, int page, RestAPIObserver<WorkerData> observer);

        void getWorkInfo(int workerId, RestAPIObserver<WorkInfo> observer);
    }

    public interface View extends IBaseView {
        void setWorkers(WorkerData data);

        void setWorkInfo(WorkInfo workInfo);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * skillId 为 null 时查询所有技能
         */
        void getWorkersBySkillId(Integer skillId, int districtId, String keyword, int page);

        void getWorkInfo(int workerId);
    }
}
