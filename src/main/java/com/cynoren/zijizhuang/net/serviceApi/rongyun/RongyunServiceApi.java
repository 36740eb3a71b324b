/*
 * Fetches a token and a user profile from RongyunService, each by subscribing the caller's
 * observer through RetrofitFactory.
 */
package com.cynoren.zijizhuang.net.serviceApi.rongyun;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongToken;
import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.rongyun.RongyunService;

public class RongyunServiceApi {

    private RongyunService service = RetrofitFactory.create(RongyunService.class);

    /**
     * Calls GetRongYunInfo, whose name differs from this method's, and delivers its result as a
     * RongToken.
     */
    public void getRongToken(RestAPIObserver<RongToken> observer) {
        RetrofitFactory.subscribe(service.GetRongYunInfo(), observer);
    }

    /**
     * rcId is a string and is passed unchanged to getRongUserInfoByRcId.
     */
    public void getRongUserInfoByRcid(String rcId, RestAPIObserver<RongUserInfo> observer) {
        RetrofitFactory.subscribe(service.getRongUserInfoByRcId(rcId), observer);
    }
}
