/*
 * Declares order queries for customers and workers: a count per order status, paged order lists,
 * and detail by id for service, goods and worker orders. Each Presenter method takes the same
 * arguments as its Model twin minus the RestAPIObserver, which the Presenter must supply. The
 * answer reaches the View method whose parameter type matches. Customer lists come as CommData of
 * CommOrder and worker lists as CommData of WorkOrderInfo.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class ServiceOrderInfoContract {

    public interface View extends IBaseView {

        void setOrderStatusCount(List<OrderStatusCount> orderStatusCountList);

        void setOrders(CommData<CommOrder> data);

        void setOrderInfo(OrderInfo info);

        void goodsOrderInfo(NewOrderInfo data);

        void setWorkOrders(CommData<WorkOrderInfo> data);

        void setWorkOrderInfo(WorkOrderInfo data);

    }

    public interface Model extends IBaseModel {

        /**
         * 获取各个状态订单的数量
         */
        void getServerOrderStatusCount(RestAPIObserver<List<OrderStatusCount>> observer);

        /**
         * 查询服务订单
         */
        void queryOrders(String[] type, String status, int page, String order, RestAPIObserver<CommData<CommOrder>> observer);

        /**
         * 查询服务订单详情
         */
        void getOrderInfoById(int id, RestAPIObserver<OrderInfo> observer);

        /**
         * 查询gm订单详情
         */
        void getGoodsOrderInfo(int id, RestAPIObserver<NewOrderInfo> observer);

        /**
         * 工人查询服务订单
         */
        void getWorkServeOrders(String status, int page, String order, RestAPIObserver<CommData<WorkOrderInfo>> observer);

        /**
         * 工人查询工序服务订单详情
         */
        void getWorkOrderInfo(int id, RestAPIObserver<WorkOrderInfo> observer);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * 获取各个状态订单的数量
         */
        void getServerOrderStatusCount();

        /**
         * 查询服务订单
         */
        void queryOrders(String[] type, String status, int page, String order);


        /**
         * 查询服务订单详情
         */
        void getOrderInfoById(int id);

        /**
         * 查询gm订单详情
         */
        void getGoodsOrderInfo(int id);

        /**
         * 工人查询服务订单
         */
        void getWorkServeOrders(String status, int page, String order);

        /**
         * 工人查询工序服务订单详情
         */
        void getWorkOrderInfo(int id);
    }
}
