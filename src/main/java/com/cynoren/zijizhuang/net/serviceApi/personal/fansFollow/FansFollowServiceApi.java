/*
 * Queries a fans or follows list and follows or unfollows a user, each through
 * RetrofitFactory.subscribe with the caller's observer and a FansFollowService call.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal.fansFollow;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.CustomerData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.fansOrFollows.FansFollowService;

import java.util.HashMap;

public class FansFollowServiceApi {

    private FansFollowService service = RetrofitFactory.create(FansFollowService.class);

    /**
     * params is passed through as given, as named integer values for the query; the list comes
     * back wrapped in CommData of CustomerData.
     */
    public void getFansFollow(HashMap<String, Integer> params, RestAPIObserver<CommData<CustomerData>> observer) {
        RetrofitFactory.subscribe(service.getFansFollow(params), observer);
    }

    /**
     * followUser and unFollowUser take the same customer id and differ only in the service call
     * they make; both report a CommonResponse.
     */
    public void followUser(int customerId, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.followUser(customerId), observer);
    }

    public void unFollowUser(int customerId, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.unFollowUser(customerId), observer);
    }
}
