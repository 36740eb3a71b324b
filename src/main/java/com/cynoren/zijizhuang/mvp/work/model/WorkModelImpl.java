/*
 * Model that hands each worker query straight to a WorkApi instance, passing every argument and
 * the observer unchanged. Its only state is that instance.
 */
package com.cynoren.zijizhuang.mvp.work.model;

import com.cynoren.zijizhuang.mvp.work.contract.WorkContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.work.WorkApi;

public class WorkModelImpl implements WorkContract.Model {
    /**
     * Created together with the model and used for every call it makes.
     */
    private WorkApi workApi = new WorkApi();

    @Override
    public void getWorkersBySkillId(Integer skillId, int districtId, String keyword, int page, RestAPIObserver<WorkerData> observer) {
        // A null skillId is passed on as it is.
        workApi.getWorkersBySkillId(skillId, districtId, keyword, page, observer);
    }

    @Override
    public void getWorkInfo(int workerId, RestAPIObserver<WorkInfo> observer) {
        workApi.getWorkInfo(workerId, observer);
    }
}
