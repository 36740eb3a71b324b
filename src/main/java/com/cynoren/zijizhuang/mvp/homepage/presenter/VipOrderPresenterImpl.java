/*
 * Places an order for a single VIP recharge item and passes the server's order back to the view.
 * The request body is built locally with one line item holding the chosen item id. It is then sent
 * through the model with an anonymous RestAPIObserver. On success that observer calls the view's
 * VipOrderInfo, and API or other errors become a message.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.VipOrderContract;
import com.cynoren.zijizhuang.mvp.homepage.model.VipOrderModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.CustomerOrderVipRechargeItemsBean;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.VipOrderBody;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipOrderBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

public class VipOrderPresenterImpl implements VipOrderContract.Presenter {

    private VipOrderContract.Model mModel;

    private VipOrderContract.View mView;

    public VipOrderPresenterImpl(VipOrderContract.View mView) {
        this.mView = mView;
        this.mModel = new VipOrderModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void VipOrder(int vip_recharge_item_id) {
        VipOrderBody vipOrderBody = new VipOrderBody();
        // A fresh list and body are built on every call, so repeated calls never accumulate items.
        // Each request carries exactly one recharge item.
        List<CustomerOrderVipRechargeItemsBean> customer_order_vip_recharge_items = new ArrayList<>();
        customer_order_vip_recharge_items.add(new CustomerOrderVipRechargeItemsBean(vip_recharge_item_id));
        vipOrderBody.setCustomer_order_vip_recharge_items(customer_order_vip_recharge_items);
        // The id is not checked here, so any int, including 0, is sent as given.
        mModel.VipOrder(vipOrderBody, new RestAPIObserver<VipOrderBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VipOrderBean vipOrderBean) {
                // The order returned by the server goes to the view unchanged; this presenter does
                // not keep it.
                mView.VipOrderInfo(vipOrderBean);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
