/*
 * Sends a circle deletion request by id and reports the CommonResponse only to the caller's
 * observer.
 */
package com.cynoren.zijizhuang.mvp.community.model;

import com.cynoren.zijizhuang.mvp.community.contract.DeleteCircleContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CircleApi;

/**
 * Model for deleting a circle through CircleApi.
 */
public class DeleteCircleModelImpl implements DeleteCircleContract.Model {
    /**
     * Each instance builds its own CircleApi, separate from the ones held by CircleModelImpl and
     * ReleaseCircleModelImpl.
     */
    private CircleApi circleApi = new CircleApi();

    @Override
    public void DeleteCircle(int circleId, RestAPIObserver<CommonResponse> observer) {
        circleApi.DeleteCircle(observer, circleId);
    }
}
