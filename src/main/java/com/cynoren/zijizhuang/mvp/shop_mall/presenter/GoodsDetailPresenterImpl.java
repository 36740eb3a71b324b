/*
 * Loads the details of one goods item by id through a GoodsDetailModelImpl. The returned
 * GoodsDetailData goes unchanged to the view's GoodsDetail method. Failures reported as API errors
 * or other errors become display text from the exception's error enum and are shown through
 * showMsg.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsDetailContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.GoodsDetailModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class GoodsDetailPresenterImpl implements GoodsDetailContract.Presenter {

    private GoodsDetailContract.View mView;
    private GoodsDetailContract.Model mModel;

    /**
     * The view comes from the caller, while the model is created here and kept for every later
     * request.
     */
    public GoodsDetailPresenterImpl(GoodsDetailContract.View mView) {
        this.mView = mView;
        mModel = new GoodsDetailModelImpl();
    }

    /**
     * The id is a primitive int and is forwarded without a range check, so zero or negative ids go
     * to the model as given.
     */
    @Override
    public void GetGoodsDetail(int goodsId) {
        mModel.GetGoodsDetail(goodsId, new RestAPIObserver<GoodsDetailData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(GoodsDetailData goodsDetailData) {
                // The whole detail object is handed over; the presenter reads none of its fields.
                mView.GoodsDetail(goodsDetailData);

            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
