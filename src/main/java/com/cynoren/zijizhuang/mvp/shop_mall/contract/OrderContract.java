/*
 * Declares the two-step order contract, where both steps take a CreateOrder request body. preOrder
 * yields a NewOrderInfo, which the View takes through setDelivery. createOrder yields an
 * OrderResponse, which the View takes through createSuccess.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.CreateOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class OrderContract {
    public interface Model extends IBaseModel {
        /**
         * Uses the same CreateOrder body type as createOrder but is typed to return NewOrderInfo,
         * so one request class serves both calls with different responses.
         */
        void preOrder(CreateOrder preBean, RestAPIObserver<NewOrderInfo> restAPIObserver);
        void createOrder(CreateOrder createOrder, RestAPIObserver<OrderResponse> restAPIObserver);
    }

    public interface View extends IBaseView {
        void setDelivery(NewOrderInfo response);
        void createSuccess(OrderResponse response);
    }

    public interface Presenter extends IBasePresenter {
        void preOrder(CreateOrder preBean);
        void createOrder(CreateOrder createOrder);
    }
}
