/*
 * Requests the list of VIP recharge items through a VipRechargeItemApi that this model creates.
 * The call takes no parameters beyond the observer that receives the list.
 */
package com.cynoren.zijizhuang.mvp.homepage.model;

import com.cynoren.zijizhuang.mvp.homepage.contract.VipRechargeItemContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.VipRechargeItemApi;

import java.util.List;

public class VipRechargeItemModelImpl implements VipRechargeItemContract.Model {
    /**
     * This API is created once with the model and reused for every request.
     */
    private VipRechargeItemApi vipRechargeItemApi = new VipRechargeItemApi();

    @Override
    public void GetVipRechargeItem(RestAPIObserver<List<VipRechargeItemBean>> restAPIObserver) {
        vipRechargeItemApi.GetVipRechargeItem(restAPIObserver);
    }
}
