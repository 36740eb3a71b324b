/*
 * Requests a user's circle list through a CircleApi made in the constructor. The result is
 * delivered as a CircleListResponse to the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.UserCircleContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleListResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.community.CircleApi;

public class UserCircleModelImpl implements UserCircleContract.Model {

    private CircleApi circleApi;
    public UserCircleModelImpl(){circleApi = new CircleApi();}

    @Override
    public void GetCircleList(Integer customer_id, String create_at_order, int page, RestAPIObserver<CircleListResponse> observer) {
        // Forwards to GetUserCircleList with the observer moved first; customer_id,
        // create_at_order and page pass through unchanged.
        circleApi.GetUserCircleList(observer,customer_id,create_at_order,page);
    }
}
