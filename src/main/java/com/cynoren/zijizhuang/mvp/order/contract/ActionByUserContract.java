/*
 * Declares what a customer can do to a service order and how the three layers talk about it. A
 * Presenter method gets only the order id and must call the matching Model method with a
 * RestAPIObserver of its own, ending in a View callback. Cancel, refund, finish, sign and delete
 * all answer with a CommOrder, while rating answers with a CommonResponse.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.PostWorkRate;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ActionByUserContract {

    public interface View extends IBaseView {

        /**
         * Shared success callback for the actions whose Model call yields an updated CommOrder.
         */
        void ationSuccessByUser(CommOrder order);

        void deleteSuccessByUser();

        void rateSuccess();

    }

    public interface Model extends IBaseModel {

        /**
         * 用户取消
         */
        void cancel(int id, RestAPIObserver<CommOrder> observer);

        /**
         * 用户申请退款
         */
        void refund(int id, RestAPIObserver<CommOrder> observer);

        /**
         * 用户确认完成任务
         */
        void finish(int id, RestAPIObserver<CommOrder> observer);

        /**
         * 用户签到
         */
        void sign(int id, RestAPIObserver<CommOrder> observer);

        /**
         * 用户删除订单记录
         */
        void delete(int id, RestAPIObserver<CommOrder> observer);

        /**
         * 提交工序服务的评分
         */
        void postWorkRate(int id, PostWorkRate rate, RestAPIObserver<CommonResponse> observer);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * 用户取消
         */
        void cancel(int id);

        /**
         * 用户申请退款
         */
        void refund(int id);

        /**
         * 用户确认完成任务
         */
        void finish(int id);

        /**
         * 用户签到
         */
        void sign(int id);

        /**
         * 用户删除订单记录
         */
        void delete(int id);

        /**
         * Scores arrive as boxed Integer, so each may be null; the presenter must pack them into
         * the PostWorkRate that Model.postWorkRate needs.
         */
        void postWorkRate(int id, Integer attitude, Integer intime, Integer quality);

    }
}
