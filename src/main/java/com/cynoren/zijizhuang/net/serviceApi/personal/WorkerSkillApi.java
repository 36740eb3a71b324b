/*
 * Reads the worker's skill list and sends skill changes, each by handing the WorkerSkillService
 * call and the caller's observer to RetrofitFactory.subscribe. Both methods return void, so
 * results arrive only through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.SkillManageBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.WorkerSkillService;

import java.util.List;

public class WorkerSkillApi {

    private WorkerSkillService service = RetrofitFactory.create(WorkerSkillService.class);

    public void GetWorkerSkill(RestAPIObserver<List<WorkerSkillResponse>> observer) {
        RetrofitFactory.subscribe(service.GetWorkerSkill(), observer);
    }

    /**
     * Sends the whole list of SkillManageBody entries in one call and reports a CommonResponse,
     * not the updated skills.
     */
    public void SkillManage(RestAPIObserver<CommonResponse> observer, List<SkillManageBody> datas) {
        RetrofitFactory.subscribe(service.SkillManage(datas), observer);
    }
}
