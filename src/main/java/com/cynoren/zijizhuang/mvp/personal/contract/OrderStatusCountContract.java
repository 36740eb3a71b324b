/*
 * Fetches order counts for every status in one request and spreads them over the view. The model
 * returns a list of OrderStatusCountData to a RestAPIObserver, while the view has one setter per
 * status, from awaiting payment to refunding, so mapping list entries to setters falls to the
 * presenter.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.OrderStatusCountData;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrderStatusCountContract {

    public interface Model extends IBaseModel {
        void GetOrderStatusCount(RestAPIObserver<List<OrderStatusCountData>> observer);

    }

    public interface View extends IBaseView {
        void showWaitPayCount(int count);

        void showWaitShipCount(int count);

        void showWaitReceiveCount(int count);

        void showFinishedCount(int count);

        void showClosedCount(int count);

        void showRefundingCount(int count);

    }

    public interface Presenter extends IBasePresenter {
        void GetOrderStatusCount();

    }

}
