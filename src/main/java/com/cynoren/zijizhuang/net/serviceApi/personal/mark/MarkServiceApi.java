/*
 * Fetches one page of the user's mark list by passing order, type and page to
 * MarkService.getMarkList and subscribing the caller's observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal.mark;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.mark.MarkService;

public class MarkServiceApi {

    private MarkService service = RetrofitFactory.create(MarkService.class);

    /**
     * The public name differs from the service method it calls; the page comes back as CommData of
     * MarkData.
     */
    public void getMarkService(String order, String type, int page, RestAPIObserver<CommData<MarkData>> observer) {
        RetrofitFactory.subscribe(service.getMarkList(order, type, page), observer);
    }
}
