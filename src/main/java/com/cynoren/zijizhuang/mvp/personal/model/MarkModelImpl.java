/*
 * Mark model that requests a list of MarkData through a MarkServiceApi made in its constructor.
 * Results arrive wrapped in CommData via the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.MarkContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.mark.MarkData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.mark.MarkServiceApi;

public class MarkModelImpl implements MarkContract.Model {

    private MarkServiceApi serviceApi;

    public MarkModelImpl() {
        this.serviceApi = new MarkServiceApi();
    }

    @Override
    public void getMarkList(String order, String type, int page, RestAPIObserver<CommData<MarkData>> observer) {
        // The call is renamed to getMarkService here, while order, type and page pass through
        // unchanged.
        this.serviceApi.getMarkService(order, type, page, observer);
    }
}
