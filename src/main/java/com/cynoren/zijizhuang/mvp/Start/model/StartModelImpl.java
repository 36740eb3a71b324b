/*
 * Model that passes the version-info request straight to StartApi.
 */
package com.cynoren.zijizhuang.mvp.Start.model;

import com.cynoren.zijizhuang.mvp.Start.contract.StartContract;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.Start.StartApi;

public class StartModelImpl implements StartContract.Model {
    /**
     * Created once per model and reused for every GetVersionInfo call.
     */
    private StartApi startApi = new StartApi();

    @Override
    public void GetVersionInfo(RestAPIObserver<VersionInfo> observer) {
        startApi.GetVersionInfo(observer);
    }
}
