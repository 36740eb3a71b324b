/*
 * Checks input for the registration and password-reset screens, builds the request body and hands
 * it to RegisterModelImpl with an anonymous observer. Both flows show the view's progress bar in
 * onStart and hide it in onFinish. On success they call the matching success method on the view,
 * and for API and other errors they show the error enum's message. Registration also derives a
 * default nickname from the phone number, while reset builds its body straight from the arguments.
 */
package com.cynoren.zijizhuang.mvp.User.Register.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.User.Register.contract.RegisterContract;
import com.cynoren.zijizhuang.mvp.User.Register.model.RegisterModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.RegisterBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Register.ResetPasswordBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.RegisterResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.User.Register.ResetPasswordResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class RegisterPresenterImpl implements RegisterContract.Presenter{

    private RegisterContract.View registerView;
    private RegisterContract.Model registerModel;



    public RegisterPresenterImpl(RegisterContract.View registerView) {
        this.registerView=registerView;
        this.registerModel=new RegisterModelImpl();
    }


    @Override
    public void Register(String phone, String code, String psw) {
        // Checks run in the order phone, code, password, and the first empty one (null or an empty
        // string) stops the request; showMsg here takes a string resource id.
        if (TextUtils.isEmpty(phone)){
            registerView.showMsg(R.string.hint_phone);
        }else if(TextUtils.isEmpty(code)){

        }else if(TextUtils.isEmpty(psw)){
            registerView.showMsg(R.string.hint_psw);
        }else {
            // default nickname built from the phone number's last four digits
            String nick_name="user"+(phone.length()>=11?phone.substring(7,11):phone);
            // For phone 13800001234 (11 characters), substring(7,11) gives "1234", so nick_name is
            // "user1234". A shorter phone such as 12345 is used whole, giving "user12345", and a
            // longer one still takes indexes 7 to 10.
            RegisterBody body=new RegisterBody(phone,code,psw,nick_name);
            registerModel.Register(body, new RestAPIObserver<RegisterResponse>() {
                @Override
                public void onStart() {
                    // Progress is shown here and hidden in onFinish, so the two calls bracket the
                    // request.
                    registerView.showProgressBar();
                }

                @Override
                public void onSuccess(RegisterResponse registerResponse) {
                    registerView.RegisterSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException e) {

                }

                @Override
                public void onOtherError(OtherException e) {
                    registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    registerView.hideProgressBar();
                }
            });
        }

    }

    @Override
    public void ResetPassword(String phone, String code, String psw) {
        // The arguments go into ResetPasswordBody as given, without the emptiness checks that
        // Register applies.
        ResetPasswordBody body=new ResetPasswordBody(phone,code,psw);
        registerModel.ResetPassword(body, new RestAPIObserver<ResetPasswordResponse>() {
            @Override
            public void onStart() {
                registerView.showProgressBar();
            }

            @Override
            public void onSuccess(ResetPasswordResponse resetPasswordResponse) {
                registerView.ResetPasswordSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                registerView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
                registerView.hideProgressBar();
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
