/*
 * Reads and manages a worker's skills through one WorkerSkillApi built in the constructor.
 * GetWorkerSkill delivers a list of WorkerSkillResponse. SkillManage sends a list of
 * SkillManageBody and gets back a CommonResponse, and both results arrive through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.WorkerSkillContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.SkillManageBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.WorkerSkillApi;

import java.util.List;

public class WorkerSkillModelImpl implements WorkerSkillContract.Model {

    private WorkerSkillApi workerSkillApi;

    public WorkerSkillModelImpl(){workerSkillApi = new WorkerSkillApi();}

    @Override
    public void GetWorkerSkill(RestAPIObserver<List<WorkerSkillResponse>> observer) {
        workerSkillApi.GetWorkerSkill(observer);
    }

    @Override
    public void SkillManage(List<SkillManageBody> datas, RestAPIObserver<CommonResponse> observer) {
        // The datas list goes on as the same object after the observer, with no null or empty
        // check here.
        workerSkillApi.SkillManage(observer,datas);
    }
}
