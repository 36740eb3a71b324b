/*
 * Submits a maintenance application of a given type and fetches the maintenance categories. Both
 * delegate to service methods whose names differ from the wrappers' names.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.Maintain;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.Category;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.MaintainService;

import java.util.List;

public class MaintainServiceApi {

    /**
     * Created per instance at construction and shared by both methods.
     */
    private MaintainService service = RetrofitFactory.create(MaintainService.class);

    /**
     * Delegates to maintainApplication, so searches in the service interface must use that name.
     */
    public void maintainApplica(String type, Maintain maintain, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.maintainApplication(type, maintain), observer);
    }

    /**
     * Delegates to maintainCategoty as spelled, with no arguments.
     */
    public void mainCateGory(RestAPIObserver<List<Category>> observer) {
        RetrofitFactory.subscribe(service.maintainCategoty(), observer);
    }
}
