/*
 * Submits a work application: the WorkApply body and observer go unchanged to a
 * WorkApplyServiceApi made in the constructor. The CommonResponse outcome reaches the caller only
 * through that observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.WorkApplyContract;
import com.cynoren.zijizhuang.net.entity.requestBody.User.user.WorkApply;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.WorkApplyServiceApi;

public class WorkApplyModelImpl implements WorkApplyContract.Model {

    private WorkApplyServiceApi serviceApi;


    public WorkApplyModelImpl(){
        this.serviceApi = new WorkApplyServiceApi();
    }

    @Override
    public void workApply(WorkApply workApply, RestAPIObserver<CommonResponse> observer) {
        this.serviceApi.workApply(workApply, observer);
    }
}
