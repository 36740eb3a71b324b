/*
 * Loads brand lists for the shop mall by passing each request to a BrandModelImpl and sending the
 * results to the view. Each of the three request methods gives its arguments unchanged to the
 * matching model call, together with an anonymous RestAPIObserver. A successful list goes to the
 * view's Brand method, whichever request produced it. API errors and other errors become message
 * text, resolved from the exception's error enum, and are shown through showMsg. The caller
 * supplies the view and the model is created here; the presenter holds no other state, so its
 * methods can be called in any order.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.BrandContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.BrandModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.BrandData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class BrandPresenterImpl implements BrandContract.Presenter {

    private BrandContract.View mView;
    private BrandContract.Model mModel;

    /**
     * The view is kept for the presenter's lifetime and receives every result. The model is built
     * here, so each presenter has its own model instance.
     */
    public BrandPresenterImpl(BrandContract.View mView) {
        this.mView = mView;
        mModel = new BrandModelImpl();
    }

    /**
     * Requests all brands and passes the sort order string through as it is. Nothing checks
     * index_order here, so a null or empty value reaches the model unchanged.
     */
    @Override
    public void GetBrand(String index_order) {
        mModel.GetBrand(index_order,new RestAPIObserver<List<BrandData>>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(List<BrandData> brandDataList) {
                // The list goes to the view exactly as the observer delivered it, with no
                // filtering.
                mView.Brand(brandDataList);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text is built with the application context rather than a screen's
                // context, taken from BaseApplication.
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

    /**
     * Requests the brands of one goods category. Results use the same Brand view callback as
     * GetBrand, so the view cannot tell which request produced a given list.
     */
    @Override
    public void GetCategoryBrand(int goods_category_id) {
        mModel.GetCategoryBrand(goods_category_id, new RestAPIObserver<List<BrandData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<BrandData> brandData) {
                mView.Brand(brandData);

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

    /**
     * This overload also forwards a sort order for the brands within the category. Its handling of
     * results and errors is the same as the single-argument form.
     */
    @Override
    public void GetCategoryBrand(int goods_category_id, String goods_category_brand_order) {
        mModel.GetCategoryBrand(goods_category_id, goods_category_brand_order,new RestAPIObserver<List<BrandData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<BrandData> brandData) {
                mView.Brand(brandData);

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
