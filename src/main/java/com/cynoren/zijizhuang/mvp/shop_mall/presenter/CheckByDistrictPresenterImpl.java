/*
 * Asks the model whether a district passes a check for a given action, and shows the outcome.
 * checkDistrict hands both strings straight to a CheckByDistrictModelImpl along with an anonymous
 * RestAPIObserver. On success the observer passes the whole CheckDistrictResponse to the view's
 * checkResult. API errors and other errors are turned into message text for showMsg.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.CheckByDistrictContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.CheckByDistrictModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.CheckDistrictResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class CheckByDistrictPresenterImpl implements CheckByDistrictContract.Presenter {

    private CheckByDistrictContract.View mView;
    private CheckByDistrictContract.Model mModel;

    /**
     * The model is created by the presenter itself, so callers only provide the view that receives
     * results and messages.
     */
    public CheckByDistrictPresenterImpl(CheckByDistrictContract.View mView) {
        this.mView = mView;
        mModel = new CheckByDistrictModelImpl();
    }

    /**
     * Both the action and the district id are strings and are forwarded as received, with no check
     * for null or empty values.
     */
    @Override
    public void checkDistrict(String action,String district_id) {
        mModel.checkDistrict(action,district_id, new RestAPIObserver<CheckDistrictResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CheckDistrictResponse checkDistrictResponse) {
                // The presenter does not inspect the response; interpreting it is left entirely to
                // the view.
                mView.checkResult(checkDistrictResponse);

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
