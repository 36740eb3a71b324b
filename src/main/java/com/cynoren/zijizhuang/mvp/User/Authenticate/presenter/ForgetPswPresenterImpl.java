/*
 * Validates a password-reset form, builds a ForgetPswBody from phone, code and new password, and
 * sends it through a ForgetPswModelImpl. On success the view gets updateSuccess, and on API or
 * other errors it gets a message from the error enum.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.ForgetPswContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.model.ForgetPswModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ForgetPswBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class ForgetPswPresenterImpl implements ForgetPswContract.Presenter {

    private ForgetPswContract.View mView;
    private ForgetPswContract.Model mModel;

    public ForgetPswPresenterImpl(ForgetPswContract.View view){
        mView=view;
        mModel=new ForgetPswModelImpl();
    }

    @Override
    public void ForgetPsw(String telephone, String smsCode, String password, String confirmPsw) {
        // The checks stop at the first failure, but only an empty phone or an empty password shows
        // a hint. An empty code, an empty confirmation or a mismatch returns with nothing shown.
        // For example, password "abc1" with confirmation "abc2" passes the empty checks, fails
        // equals, and nothing is sent or shown.
        if(TextUtils.isEmpty(telephone))
            mView.showMsg(R.string.hint_phone);
        else if(TextUtils.isEmpty(smsCode))
            return;
        else if(TextUtils.isEmpty(password))
            mView.showMsg(R.string.hint_psw);
        else if(TextUtils.isEmpty(confirmPsw))
            return;
        else if(!password.equals(confirmPsw))
            return;
        else{
            // The confirmation is only compared, never sent; the body carries three values.
            final ForgetPswBody forgetPswBody=new ForgetPswBody(telephone,smsCode,password);
            mModel.ForgetPsw(forgetPswBody, new RestAPIObserver<CommonResponse>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    // No token is stored; the reset just reports success to the view.
                    mView.updateSuccess();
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

    /**
     * Empty, so no state is cleared on destroy.
     */
    @Override
    public void onDestroy() {

    }
}
