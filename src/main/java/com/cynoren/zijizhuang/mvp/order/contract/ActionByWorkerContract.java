/*
 * Declares the actions a worker takes on a service order: editing the price, taking the order,
 * signing, starting and finishing service, and deleting. The Presenter takes ids, plus a price for
 * editPrice, and must supply the RestAPIObserver each Model call needs before reporting to the
 * View. Every Model call but deleteOrder answers with a WorkOrderInfo; deleteOrder answers with a
 * CommonResponse and pairs with deleteSuccessByWorker.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ActionByWorkerContract {

    public interface View extends IBaseView {

        /**
         * Receives the WorkOrderInfo that editPrice, takeOrder, sign, startServe or finishServe
         * yields.
         */
        void ationSuccessByWorker(WorkOrderInfo order);

        void deleteSuccessByWorker();

    }

    public interface Model extends IBaseModel {

        /**
         * 工人修改订单价格
         */
        void editPrice(int id, double price, RestAPIObserver<WorkOrderInfo> observer);

        /**
         * 工人接单
         */
        void takeOrder(int id, RestAPIObserver<WorkOrderInfo> observer);

        /**
         * 工人签到
         */
        void sign(int id, RestAPIObserver<WorkOrderInfo> observer);

        /**
         * 工人开始服务
         */
        void startServe(int id, RestAPIObserver<WorkOrderInfo> observer);

        /**
         * 工人完成服务
         */
        void finishServe(int id, RestAPIObserver<WorkOrderInfo> observer);

        /**
         * 工人删除订单
         */
        void deleteOrder(int id, RestAPIObserver<CommonResponse> observer);

    }

    public interface Presenter extends IBasePresenter {

        /**
         * 工人修改订单价格
         */
        void editPrice(int id, double price);

        /**
         * 工人接单
         */
        void takeOrder(int id);

        /**
         * 工人签到
         */
        void sign(int id);

        /**
         * 工人开始服务
         */
        void startServe(int id);

        /**
         * 工人完成服务
         */
        void finishServe(int id);

        /**
         * 工人删除订单
         */
        void deleteOrder(int id);

    }
}
