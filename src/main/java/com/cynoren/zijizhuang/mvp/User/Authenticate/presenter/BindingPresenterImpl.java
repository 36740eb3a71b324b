/*
 * Drives phone and WEIXIN binding for the view. It checks the phone form, sends bodies through a
 * BindingModelImpl it creates, and on success shows a fixed literal message followed by
 * bindSuccess or unbindSuccess. API errors and other errors become messages built with the
 * application context. Unauthorized results, start and finish are all ignored, so no progress bar
 * is shown for any of these requests. Unlike the login presenter, this one stores no token on
 * success.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.BindingContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.model.BindingModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class BindingPresenterImpl implements BindingContract.Presenter {

    private BindingContract.View mView;
    /**
     * Created in the constructor, so each presenter owns its own model and API object.
     */
    private BindingContract.Model mModel;

    public BindingPresenterImpl(BindingContract.View view){
        mView=view;
        mModel=new BindingModelImpl();
    }

    /**
     * Empty, so nothing is cleared on destroy.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void bindPhone(String phone, String code) {
        // An empty phone is reported before an empty code. Either case returns after the message
        // without sending anything.
        if (TextUtils.isEmpty(phone))
            mView.showMsg(R.string.hint_phone);
        else if(TextUtils.isEmpty(code))
            mView.showMsg("请输入验证码");
        else{
            SmsCheckCodeAuthBody smsCheckCodeAuthBody=new SmsCheckCodeAuthBody(phone,code);
            mModel.bindPhone(smsCheckCodeAuthBody, new RestAPIObserver<CommonResponse>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    // Success shows a literal message rather than a resource and then tells the
                    // view; the content of the CommonResponse is not read.
                    mView.showMsg("更换成功");
                    mView.bindSuccess();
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
                    // OtherException also carries an error enum, so both error kinds share one
                    // message path.
                    mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Override
    public void bindWechat(ThirdAuthBody body) {
        // The body is sent unchecked; unlike bindPhone, no field is validated before the request.
        mModel.bindWechat(body, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.showMsg("绑定成功");
                mView.bindSuccess();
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
    public void unBindWechat(ThirdAuthBody body) {
        // Unbinding uses the same body type as binding. Success goes to unbindSuccess rather than
        // bindSuccess, so the view can tell the two outcomes apart.
        mModel.unBindWechat(body, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.showMsg("解绑成功");
                mView.unbindSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // Failures from unbinding are reported exactly like failures from binding.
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
