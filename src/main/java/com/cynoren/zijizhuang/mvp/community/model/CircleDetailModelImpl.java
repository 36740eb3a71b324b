/*
 * Fetches a circle's details by forwarding the id and the caller's observer to a CircleDetailApi
 * it creates itself; since the method returns nothing, the result comes back only through the
 * observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.CircleDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CircleDetailApi;

public class CircleDetailModelImpl implements CircleDetailContract.Model {
    private CircleDetailApi circleDetailApi = new CircleDetailApi();

    @Override
    public void GetCircleDetail(int circleId, RestAPIObserver<CircleData> observer) {
        // The argument order flips here: the observer goes first to the API, then the id.
        circleDetailApi.GetCircleDetail(observer, circleId);
    }
}
