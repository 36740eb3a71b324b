/*
 * Loads the available VIP recharge items and forwards the list to the view unchanged. The
 * constructor creates the model and keeps the given view. GetVipRechargeItem passes an anonymous
 * RestAPIObserver whose success callback calls the view's VipRechargeItem, while API and other
 * errors are shown as messages.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.VipRechargeItemContract;
import com.cynoren.zijizhuang.mvp.homepage.model.VipRechargeItemModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.VipRechargeItemBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class VipRechargeItemPresenterImpl implements VipRechargeItemContract.Presenter {

    private VipRechargeItemContract.View mView;

    private VipRechargeItemContract.Model mModel;


    public VipRechargeItemPresenterImpl(VipRechargeItemContract.View mView) {
        this.mView = mView;
        this.mModel = new VipRechargeItemModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetVipRechargeItem() {
        // Nothing is cached, so every call issues a new request and the view receives the latest
        // list. An unauthorized response leaves the view untouched.
        mModel.GetVipRechargeItem(new RestAPIObserver<List<VipRechargeItemBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<VipRechargeItemBean> vipRechargeItemBeans) {
                mView.VipRechargeItem(vipRechargeItemBeans);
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
