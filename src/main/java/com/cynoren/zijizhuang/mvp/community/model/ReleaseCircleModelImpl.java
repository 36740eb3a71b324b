/*
 * Publishes a new circle by passing the caller's ReleaseCircleBody to a CircleApi created by this
 * model, with the ReleaseCircleResponse delivered through the observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.ReleaseCircleContract;
import com.cynoren.zijizhuang.net.entity.requestBody.community.ReleaseCircleBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.ReleaseCircleResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CircleApi;

public class ReleaseCircleModelImpl implements ReleaseCircleContract.Model {
    private CircleApi circleApi = new CircleApi();

    @Override
    public void ReleaseCircle(ReleaseCircleBody releaseCircleBody, RestAPIObserver<ReleaseCircleResponse> observer) {
        // The body is handed over by reference without validation here, so any null or incomplete
        // field goes straight to CircleApi.
        circleApi.ReleaseCircle(observer, releaseCircleBody);
    }
}
