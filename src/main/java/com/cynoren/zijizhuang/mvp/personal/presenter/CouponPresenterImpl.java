/*
 * Loads the user's coupon list for a filter and hands it to the coupon view. GetCouponList passes
 * its three filter values straight to a CouponModelImpl. The result arrives through an anonymous
 * RestAPIObserver: the list goes to the view's CouponList, and API or other errors become a
 * localized message from the error enum.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.CouponContract;
import com.cynoren.zijizhuang.mvp.personal.model.CouponModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.CouponData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class CouponPresenterImpl implements CouponContract.Presenter {

    private CouponContract.View mView;
    private CouponContract.Model mModel;

    public CouponPresenterImpl(CouponContract.View view) {
        this.mView = view;
        mModel = new CouponModelImpl();
    }

    @Override
    public void GetCouponList(boolean in_time,String status,String type) {
        // The in-time flag, status and type reach the model unchanged and in the same order. No
        // progress indicator is shown for this request.
        mModel.GetCouponList(in_time,status,type, new RestAPIObserver<List<CouponData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<CouponData> couponData) {
                // The list is forwarded as received, with no filtering, sorting or copying in the
                // presenter.
                mView.CouponList(couponData);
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
    @Override
    public void onDestroy() {

    }
}
