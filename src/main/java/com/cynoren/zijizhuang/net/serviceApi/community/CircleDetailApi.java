/*
 * Fetches a single circle entry by its int id and delivers it to the observer as CircleData.
 */
package com.cynoren.zijizhuang.net.serviceApi.community;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.community.CircleDetailService;

public class CircleDetailApi {

    private CircleDetailService service = RetrofitFactory.create(CircleDetailService.class);

    public void GetCircleDetail(RestAPIObserver<CircleData> observer, int circleId) {
        RetrofitFactory.subscribe(service.GetCircleDetail(circleId), observer);
    }
}
