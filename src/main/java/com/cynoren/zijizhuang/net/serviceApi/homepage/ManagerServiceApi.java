/*
 * Submits two kinds of application that share the ManagerApplication body. Only one of them is
 * qualified by a type string.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.ManagerService;

public class ManagerServiceApi {

    private ManagerService service = RetrofitFactory.create(ManagerService.class);

    /**
     * type is forwarded alongside the body, and the observer is last.
     */
    public void managerApplication(String type, ManagerApplication application, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.managerApplication(type, application), observer);
    }

    /**
     * Takes no type and reaches a separate service method, even though the body type is the same.
     */
    public void layoutApplication(ManagerApplication application, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.layoutApplication(application), observer);
    }
}
