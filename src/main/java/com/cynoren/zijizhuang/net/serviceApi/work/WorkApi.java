/*
 * Finds workers and reads one worker's details, subscribing the caller's observer to WorkService
 * calls through RetrofitFactory.
 */
package com.cynoren.zijizhuang.net.serviceApi.work;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.work.WorkService;

public class WorkApi {

    private WorkService service = RetrofitFactory.create(WorkService.class);

    /**
     * skillId is boxed and may be null, while districtId and page are required ints; results come
     * back as one WorkerData.
     */
    public void getWorkersBySkillId(Integer skillId, int districtId, String keyword, int page, RestAPIObserver<WorkerData> observer) {
        RetrofitFactory.subscribe(service.getWorkersBySkillId(skillId, districtId, keyword, page), observer);
    }

    /**
     * workerId is a primitive int; the reply is a single WorkInfo.
     */
    public void getWorkInfo(int workerId, RestAPIObserver<WorkInfo> observer) {
        RetrofitFactory.subscribe(service.getWorkInfo(workerId), observer);
    }
}
