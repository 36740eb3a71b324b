/*
 * Submits two kinds of request through a shared ManagerServiceApi: a typed manager application and
 * a layout application. Both use the same ManagerApplication body, and both are answered with a
 * CommonResponse on the observer.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.ManagerContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.manager.ManagerApplication;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.ManagerServiceApi;

public class ManagerModelImpl implements ManagerContract.Model {
    private ManagerServiceApi serviceApi = new ManagerServiceApi();

    @Override
    public void managerApplication(String type, ManagerApplication application, RestAPIObserver<CommonResponse> restAPIObserver) {
        serviceApi.managerApplication(type, application, restAPIObserver);
    }

    @Override
    public void layoutApplication(ManagerApplication application, RestAPIObserver<CommonResponse> restAPIObserver) {
        // Unlike managerApplication, the layout request takes no type argument.
        serviceApi.layoutApplication(application, restAPIObserver);
    }
}
