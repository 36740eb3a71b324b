/*
 * Sends user feedback: the FeedEntity and observer go unchanged to a FeedBackServiceApi created in
 * the constructor. The CommonResponse result reaches the caller only through the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.FeedBackContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.FeedEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.FeedBackServiceApi;

public class FeedBackModelImpl implements FeedBackContract.Model {

    private FeedBackServiceApi feedBackServiceApi;


    public FeedBackModelImpl() {
        this.feedBackServiceApi = new FeedBackServiceApi();
    }

    @Override
    public void feedBack(FeedEntity feedEntity, RestAPIObserver<CommonResponse> observer) {
        feedBackServiceApi.feedBack(feedEntity, observer);
    }
}
