/*
 * Client wrapper for the startup version check: it builds a StartService once per instance and
 * passes that service's call, together with the caller's observer, to RetrofitFactory.subscribe.
 */
package com.cynoren.zijizhuang.net.serviceApi.Start;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.Start.StartService;

public class StartApi {

    private StartService service = RetrofitFactory.create(StartService.class);

    public void GetVersionInfo(RestAPIObserver<VersionInfo> observer) {
        RetrofitFactory.subscribe(service.GetVersionInfo(), observer);
    }
}
