/*
 * Places a VIP order from the given body and delivers the resulting VipOrderBean to the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.VipOrderBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.VipOrderService;

public class VipOrderApi {

    private VipOrderService service = RetrofitFactory.create(VipOrderService.class);

    public void VipOrder(RestAPIObserver<VipOrderBean> observer, VipOrderBody body) {
        RetrofitFactory.subscribe(service.VipOrder(body), observer);
    }
}
