/*
 * Requests a page of goods through a GoodsListModelImpl, using a set of optional filters and sort
 * orders. Only the data part of the GoodsListResponse is passed to the view. The nine arguments
 * are forwarded to the model in the same order, followed by the observer. API errors and other
 * errors are shown as messages.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsListContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.GoodsListModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class GoodsListPresenterImpl implements GoodsListContract.Presenter {

    private GoodsListContract.View mView;
    private GoodsListContract.Model mModel;

    public GoodsListPresenterImpl(GoodsListContract.View mView) {
        this.mView = mView;
        mModel = new GoodsListModelImpl();
    }

    /**
     * The boxed types Integer and Boolean can hold null for filters a caller leaves unset. The
     * page argument is a primitive int, so it always carries a value.
     */
    @Override
    public void GetGoodsList(Integer goods_category_id, String sell_count_order, String price_order, Boolean recommend, String recommend_order, String district_id, String keyword, int page ,Integer goods_forum_id) {
        // The argument order must match the model's signature exactly. Several String parameters
        // sit side by side, so a swapped pair would still compile but send the wrong filter.
        mModel.GetGoodsList(goods_category_id, sell_count_order, price_order, recommend, recommend_order, district_id, keyword, page ,goods_forum_id,new RestAPIObserver<GoodsListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(GoodsListResponse goodsListResponse) {
                // Only getData() reaches the view; any other content of the response is not passed
                // on here.
                mView.GoodsList(goodsListResponse.getData());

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
