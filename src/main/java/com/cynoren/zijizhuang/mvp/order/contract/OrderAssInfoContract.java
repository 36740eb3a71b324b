/*
 * Declares how Ass records are read. GetAssInfoList feeds AssInfoList, and GetAssInfoDetail feeds
 * AssInfoDetail. Each Presenter method takes only an id and must supply the RestAPIObserver the
 * Model requires.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrderAssInfoContract {
    public interface View extends IBaseView {
        void AssInfoList(List<OrderAssInfo> orderAssInfos);
        void AssInfoDetail(OrderAssInfo orderAssInfo);
    }

    public interface Model extends IBaseModel {
        /**
         * Keyed by order id; GetAssInfoDetail below takes the id of one Ass record instead.
         */
        void GetAssInfoList(int orderId, RestAPIObserver<List<OrderAssInfo>> observer);
        void GetAssInfoDetail(int orderAssId, RestAPIObserver<OrderAssInfo> observer);
    }

    public interface Presenter extends IBasePresenter {
        void GetAssInfoList(int orderId);
        void GetAssInfoDetail(int orderAssId);
    }
}
