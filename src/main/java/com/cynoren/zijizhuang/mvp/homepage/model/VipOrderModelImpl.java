/*
 * Places a VIP order by handing a VipOrderBody to a VipOrderApi held by this model; the resulting
 * VipOrderBean reaches the observer.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.VipOrderContract;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.VipOrderBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.VipOrderApi;

public class VipOrderModelImpl implements VipOrderContract.Model {
    private VipOrderApi vipOrderApi = new VipOrderApi();
    @Override
    public void VipOrder(VipOrderBody vipOrderBody, RestAPIObserver<VipOrderBean> restAPIObserver) {
        // The API takes the observer before the body.
        vipOrderApi.VipOrder(restAPIObserver,vipOrderBody);
    }
}
