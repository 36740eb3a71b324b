/*
 * Presenter that loads the shop cart list through its model and hands the received list to the
 * view's ShooCartList. Failures reported as API or other errors become a localized message shown
 * by the view. An unauthorised result is ignored, so in that case the view hears nothing.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.model.ShopCartListModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class ShopCartListPresenterImpl implements ShopCartListContract.Presenter {
    private  ShopCartListContract.View mView;
    private  ShopCartListContract.Model mModel;


    /**
     * Each presenter owns a fresh ShopCartListModelImpl. The view reference is kept for the
     * presenter's whole life, because onDestroy clears nothing.
     */
    public ShopCartListPresenterImpl(ShopCartListContract.View mView) {
        this.mView = mView;
        this.mModel = new ShopCartListModelImpl();
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void GetShopCartList() {
        mModel.GetShopCartList(new RestAPIObserver<List<ShopCartDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<ShopCartDataBean> shopCartList) {
                // The list is passed on exactly as received, without filtering.
                mView.ShooCartList(shopCartList);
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
