/*
 * Implements the worker order actions by forwarding each call, arguments in the same order, to the
 * ServiceOrderApi method of the same action by worker. Results reach the caller only through the
 * supplied RestAPIObserver, and nothing is returned or kept here.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.ActionByWorkerContract;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.work.ServiceOrderApi;

public class ActionByWorkerModelImpl implements ActionByWorkerContract.Model {

    /**
     * One ServiceOrderApi per model instance, made when the model is built.
     */
    private ServiceOrderApi serviceOrderApi = new ServiceOrderApi();

    @Override
    public void editPrice(int id, double price, RestAPIObserver<WorkOrderInfo> observer) {
        // The price goes on as the same double the presenter passed, with no rounding or range
        // check here.
        serviceOrderApi.editPriceByWorker(id, price, observer);
    }

    @Override
    public void takeOrder(int id, RestAPIObserver<WorkOrderInfo> observer) {
        serviceOrderApi.takeOrderByWorker(id, observer);
    }

    @Override
    public void sign(int id, RestAPIObserver<WorkOrderInfo> observer) {
        serviceOrderApi.signByWorker(id, observer);
    }

    @Override
    public void startServe(int id, RestAPIObserver<WorkOrderInfo> observer) {
        serviceOrderApi.startServeByWorker(id, observer);
    }

    @Override
    public void finishServe(int id, RestAPIObserver<WorkOrderInfo> observer) {
        serviceOrderApi.finishServeByWorker(id, observer);
    }

    @Override
    public void deleteOrder(int id, RestAPIObserver<CommonResponse> observer) {
        serviceOrderApi.deleteOrderByWorker(id, observer);
    }

}
