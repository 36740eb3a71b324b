/*
 * Retrofit endpoint that creates a VIP recharge customer order from the posted body.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.requestBody.homemain.VipOrderBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VipOrderService {
    /**
     * The order type is fixed in the path rather than sent in the body.
     */
    @POST("customerOrder/type/VIP_RECHARGE?")
    Observable<VipOrderBean> VipOrder(@Body VipOrderBody body);
}
