/*
 * Sends a craft profile update from the given body and reports the outcome through a
 * CommonResponse observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.CraftUpdateService;

public class CraftUpdateApi {

    private CraftUpdateService service = RetrofitFactory.create(CraftUpdateService.class);

    public void craftUpdate(RestAPIObserver<CommonResponse> observer, CraftUpdateBody body) {
        RetrofitFactory.subscribe(service.craftUpdate(body), observer);
    }
}
