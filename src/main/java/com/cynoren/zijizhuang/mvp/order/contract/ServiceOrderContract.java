/*
 * Declares how a service order is created. The fee config for a social shop can be fetched through
 * getServiceFeeConfig and is shown through feeConfig. A filled ServiceOrder then goes to
 * createServiceOrder. The Presenter supplies each RestAPIObserver the Model needs.
 */
package com.cynoren.zijizhuang.mvp.order.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.ServiceOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.ServiceOrderResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.ServiceFeeConfig;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ServiceOrderContract {

    public interface View extends IBaseView {

        void feeConfig(ServiceFeeConfig config);

        void createOrderSuccess();
    }

    public interface Model extends IBaseModel {

        void getServiceFeeConfig(int socialShopId, RestAPIObserver<ServiceFeeConfig> observer);

        /**
         * Answers with a ServiceOrderResponse, but the View's createOrderSuccess takes no data, so
         * none of that response reaches the View through this contract.
         */
        void createServiceOrder(ServiceOrder serviceOrder, RestAPIObserver<ServiceOrderResponse> observer);
    }

    public interface Presenter extends IBasePresenter {

        void getServiceFeeConfig(int socialShopId);

        void createServiceOrder(ServiceOrder serviceOrder);

    }
}
