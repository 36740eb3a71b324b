/*
 * Checks a phone number, then asks the model to send an SMS check code and passes the outcome to
 * the view. Checking stops at the first failure with a string-resource message. The network is
 * reached only for a non-empty number that CheckUtils.isCN_Mobile accepts. The anonymous observer
 * shows a progress bar from onStart and hides it in onFinish. In between, it reports success or
 * the error's message to the view.
 */
package com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.model.SmsModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.GetSmsCheckCodeBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class SmsPresenterImpl implements SmsContract.Presenter {
    private SmsContract.Model mModel;
    private SmsContract.View mView;


    public SmsPresenterImpl(SmsContract.View mView) {
        this.mView = mView;
        // The model is always the concrete SmsModelImpl; the constructor offers no way to pass in
        // another one.
        this.mModel = new SmsModelImpl();

    }


    @Override
    public void GetSmsCheckCode(String phone) {
        // Example: null or "" shows hint_phone and returns, and a non-empty number that fails
        // isCN_Mobile shows phone_err. In both cases no request body is built.
        if (TextUtils.isEmpty(phone)) {
            mView.showMsg(R.string.hint_phone);
            return;
        } else if (!CheckUtils.isCN_Mobile(phone)) {
            mView.showMsg(R.string.phone_err);
            return;
        } else {
            GetSmsCheckCodeBody getSmsCheckCodeBody = new GetSmsCheckCodeBody(phone);
            mModel.GetSmsCheckCode(getSmsCheckCodeBody, new RestAPIObserver<CommonResponse>() {
                @Override
                public void onStart() {
                    mView.showProgressBar();
                }

                @Override
                public void onSuccess(CommonResponse data) {
                    // On success the view first gets the code_send_success message, then its
                    // GetSmsCheckCodeSuccess hook.
                    mView.showMsg(R.string.code_send_success);
                    mView.GetSmsCheckCodeSuccess();
                }

                @Override
                public void onApiError(ApiException apiException) {
                    // Error text is looked up from the exception's error enum, using the
                    // application context rather than a screen context.
                    mView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));


                }

                @Override
                public void onUnAuth(UnauthException unAuthException) {


                }

                @Override
                public void onOtherError(OtherException otherException) {
                    mView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));



                }

                @Override
                public void onFinish() {
                    mView.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }

}
