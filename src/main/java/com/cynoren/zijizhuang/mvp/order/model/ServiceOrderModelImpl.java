/*
 * Implements order creation by forwarding the fee-config lookup and the create request to one
 * ServiceOrderApi, with results going only to the supplied observers.
 */
package com.cynoren.zijizhuang.mvp.order.model;

import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderContract;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.ServiceOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.ServiceOrderResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.ServiceFeeConfig;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.work.ServiceOrderApi;

public class ServiceOrderModelImpl implements ServiceOrderContract.Model {

    private ServiceOrderApi serviceOrderApi = new ServiceOrderApi();

    @Override
    public void getServiceFeeConfig(int socialShopId, RestAPIObserver<ServiceFeeConfig> observer) {
        // Maps getServiceFeeConfig onto the API's getFeeConfig, passing the social shop id
        // unchanged.
        serviceOrderApi.getFeeConfig(socialShopId, observer);
    }

    @Override
    public void createServiceOrder(ServiceOrder serviceOrder, RestAPIObserver<ServiceOrderResponse> observer) {
        // The ServiceOrder built by the caller is passed on as is, with no checks in this layer.
        serviceOrderApi.createServiceOrder(serviceOrder, observer);
    }
}
