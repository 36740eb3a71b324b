/*
 * Passes both requests straight to one RongyunServiceApi that the model creates and keeps. The
 * token request maps to getRongToken, and the user lookup passes rcid and the caller's observer
 * through unchanged.
 */
package com.cynoren.zijizhuang.mvp.rongyun.model;

import com.cynoren.zijizhuang.mvp.rongyun.contract.RongyunContract;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.rongyun.RongyunServiceApi;

public class RongyunModelImpl implements RongyunContract.Model{

    private RongyunServiceApi serviceApi = new RongyunServiceApi();


    @Override
    public void GetRongYunInfo(RestAPIObserver<RongToken> restAPIObserver) {
        serviceApi.getRongToken(restAPIObserver);
    }

    @Override
    public void getRongUserInfoByRcid(String rcid, RestAPIObserver<RongUserInfo> restAPIObserver) {
        // rcid is not checked here, so a null or empty value reaches the service as given.
        serviceApi.getRongUserInfoByRcid(rcid,restAPIObserver);
    }
}
