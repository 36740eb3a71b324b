/*
 * Implements the customer order actions by forwarding each call, arguments unchanged, to the
 * ServiceOrderApi method for the same action; the five order actions use its ByUser variants. The
 * result reaches the caller only through the RestAPIObserver it passed in, and nothing is returned
 * or stored here.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.ActionByUserContract;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.PostWorkRate;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.work.ServiceOrderApi;

public class ActionByUserModelImpl implements ActionByUserContract.Model {

    /**
     * One ServiceOrderApi per model instance, created with the model and kept for its life.
     */
    private ServiceOrderApi serviceOrderApi = new ServiceOrderApi();

    @Override
    public void cancel(int id, RestAPIObserver<CommOrder> observer) {
        serviceOrderApi.cancelByUser(id, observer);
    }

    @Override
    public void refund(int id, RestAPIObserver<CommOrder> observer) {
        serviceOrderApi.refundByUser(id, observer);
    }

    @Override
    public void finish(int id, RestAPIObserver<CommOrder> observer) {
        serviceOrderApi.finishByUser(id, observer);
    }

    @Override
    public void sign(int id, RestAPIObserver<CommOrder> observer) {
        serviceOrderApi.signByUser(id, observer);
    }

    @Override
    public void delete(int id, RestAPIObserver<CommOrder> observer) {
        serviceOrderApi.deleteByUser(id, observer);
    }

    @Override
    public void postWorkRate(int id, PostWorkRate rate, RestAPIObserver<CommonResponse> restAPIObserver) {
        // The scores arrive already packed in PostWorkRate, and this layer passes it on without
        // checking.
        serviceOrderApi.postWorkRate(id, rate, restAPIObserver);

    }
}
