/*
 * Presenter that submits an add-to-cart request through its model and reports the outcome to the
 * view. On success the view's AddCartBack is called. API errors and other errors are turned into
 * message text using the application context and shown with showMsg. Unauthorised responses,
 * start, finish and destruction trigger nothing here.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.AddShopCartContract;
import com.cynoren.zijizhuang.mvp.shop_cart.model.AddShopCartModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AddShopCartPresenterImpl implements AddShopCartContract.Presenter {
    private AddShopCartContract.Model mModl;
    private AddShopCartContract.View mView;

    /**
     * The model is created here, so the presenter can be used right after construction. The view
     * is held for the presenter's whole life, because onDestroy releases nothing.
     */
    public AddShopCartPresenterImpl(AddShopCartContract.View mView) {
        this.mView = mView;
        this.mModl = new AddShopCartModelImpl();
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void AddShopCart(AddShopCartBody addShopCartBody) {
        mModl.AddShopCart(addShopCartBody, new RestAPIObserver<AddCartResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AddCartResponse addCartResponse) {
                mView.AddCartBack();
            }

            @Override
            public void onApiError(ApiException e) {
                 mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorised result neither notifies the view nor shows a message, so the view
            // gets no callback at all.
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
