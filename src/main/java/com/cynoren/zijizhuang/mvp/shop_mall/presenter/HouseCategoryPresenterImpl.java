/*
 * Loads house categories through a HouseCategorymodelImpl. The resulting list of
 * CircleCategoryBean objects goes to the view's HouseCategory method as received. API errors and
 * other errors become message text from the exception's error enum and are shown with showMsg.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.HouseCategoryContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.HouseCategorymodelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class HouseCategoryPresenterImpl implements HouseCategoryContract.Presenter {

    private HouseCategoryContract.View mView;
    private HouseCategoryContract.Model mModel;

    public HouseCategoryPresenterImpl(HouseCategoryContract.View mView) {
        this.mView = mView;
        mModel = new HouseCategorymodelImpl();
    }

    @Override
    public void GetHouseCategory() {
        // The request takes no arguments, so anything that shapes the result is decided inside the
        // model.
        mModel.GetHouseCategory(new RestAPIObserver<List<CircleCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<CircleCategoryBean> circleCategoryBeans) {
                // Unlike the goods category and forum presenters, this one checks no enable flag
                // before display.
                mView.HouseCategory(circleCategoryBeans);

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
