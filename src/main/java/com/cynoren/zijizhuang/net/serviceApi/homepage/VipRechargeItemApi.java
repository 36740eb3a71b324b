/*
 * Fetches the VIP recharge options, with no arguments, and delivers them as a List of
 * VipRechargeItemBean.
 */
package com.cynoren.zijizhuang.net.serviceApi.homepage;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.homepage.VipRechargeItemService;

import java.util.List;

public class VipRechargeItemApi {

    private VipRechargeItemService service = RetrofitFactory.create(VipRechargeItemService.class);

    public void GetVipRechargeItem(RestAPIObserver<List<VipRechargeItemBean>> observer) {
        RetrofitFactory.subscribe(service.GetVipRechargeItem(), observer);
    }
}
