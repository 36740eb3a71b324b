/*
 * Parameterless Retrofit GET that returns every VIP recharge item as a list.
 */
package com.cynoren.zijizhuang.net.service.homepage;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface VipRechargeItemService {
    @GET("vipRechargeItem")
    Observable<List<VipRechargeItemBean>> GetVipRechargeItem();
}
