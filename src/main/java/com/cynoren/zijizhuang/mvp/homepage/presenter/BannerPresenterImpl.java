/*
 * Loads top banners for a position and district. GetTopBanner asks BannerModelImpl for them, and
 * an anonymous observer hands the returned list to the view's TopBanner. API errors and other
 * errors become a text shown by showMsg, while the start, finish and unauthorized callbacks do
 * nothing.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.BannerContract;
import com.cynoren.zijizhuang.mvp.homepage.model.BannerModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.BannerBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class BannerPresenterImpl implements BannerContract.Presenter {
    private BannerContract.View mView;
    private BannerContract.Model mModel;

    /**
     * The view is kept for the presenter's lifetime, and the model is always a BannerModelImpl
     * created here.
     */
    public BannerPresenterImpl(BannerContract.View view) {
        this.mView = view;
        mModel = new BannerModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetTopBanner(String position, String district_id) {
        mModel.GetTopBanner(position, district_id, new RestAPIObserver<List<BannerBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                // The list goes to the view exactly as received, and an empty list is passed on
                // like any other.
                mView.TopBanner(bannerBeans);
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
                // The message text comes from the exception's error enum, resolved with the
                // application context.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
