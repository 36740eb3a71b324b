/*
 * Submits a feedback entry and reports the outcome through a CommonResponse observer, which is the
 * last parameter.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.FeedEntity;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.FeedBackService;

public class FeedBackServiceApi {

    private FeedBackService service = RetrofitFactory.create(FeedBackService.class);

    public void feedBack(FeedEntity feedEntity, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.feedBack(feedEntity), observer);
    }
}
