/*
 * Declares the flow for an order's Ass request. Reasons can be fetched through getOrderAssReason
 * and come back in orderAssReason. The user's choice then goes to orderAss, whose Presenter must
 * pack the order id, reason, detail and two bean lists into the single OrderAssBody the Model
 * takes. The OrderAssResponse is not passed on, since orderAssSuccess carries no data.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssCustomerOrderGoodsSkuAssesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssDetailImagesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.OrderAssBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrderAssContract {
    public interface View extends IBaseView {
        void orderAssSuccess();
        void orderAssReason(List<OrderAssReason> reasons);
    }

    public interface Model extends IBaseModel {
        void orderAss(OrderAssBody orderAssBody, RestAPIObserver<OrderAssResponse> observer);
        void getOrderAssReason(RestAPIObserver<List<OrderAssReason>> observer);

    }

    public interface Presenter extends IBasePresenter {
        /**
         * Despite their names, imagePaths holds AssDetailImagesBean items and imageUrls holds
         * AssCustomerOrderGoodsSkuAssesBean items, so go by the types when filling them.
         */
        void orderAss(int orderId, String reason, String detail, List<AssDetailImagesBean> imagePaths, List<AssCustomerOrderGoodsSkuAssesBean> imageUrls);
        void getOrderAssReason();
    }
}
