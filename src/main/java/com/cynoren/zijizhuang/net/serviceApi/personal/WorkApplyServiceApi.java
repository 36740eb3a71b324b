/*
 * Submits a work application and reports the outcome through a CommonResponse observer, which is
 * the last parameter.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.User.user.WorkApply;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.WorkApplyService;

public class WorkApplyServiceApi {

    private WorkApplyService service = RetrofitFactory.create(WorkApplyService.class);

    public void workApply(WorkApply workApply, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.workApply(workApply), observer);
    }
}
