/*
 * Fans/follow model that sends fan or follow listings and follow/unfollow actions to one
 * FansFollowServiceApi made in its constructor. Every call forwards its arguments and observer
 * unchanged and returns void. Lists arrive as CommData of CustomerData and actions as
 * CommonResponse through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.FansFollowContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.fansFollow.FansFollowServiceApi;

import java.util.HashMap;

public class FansFollowModelImpl implements FansFollowContract.Model {

    private FansFollowServiceApi serviceApi;


    public FansFollowModelImpl() {
        this.serviceApi = new FansFollowServiceApi();
    }

    @Override
    public void getFansFollow(HashMap<String, Integer> params, RestAPIObserver<CommData<CustomerData>> observer) {
        this.serviceApi.getFansFollow(params, observer);
    }

    @Override
    public void followUser(int customerId, RestAPIObserver<CommonResponse> observer) {
        this.serviceApi.followUser(customerId, observer);
    }

    @Override
    public void unFollowUser(int customerId, RestAPIObserver<CommonResponse> observer) {
        this.serviceApi.unFollowUser(customerId, observer);
    }
}
