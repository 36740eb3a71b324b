/*
 * Validates login and registration input from the view, builds request bodies and sends them
 * through an AuthenticateModelImpl it creates itself. Each request gets an anonymous
 * RestAPIObserver. onStart and onFinish show and hide the progress bar, onSuccess stores the
 * returned token through the model and then calls authSuccess, and API or other errors become a
 * message resolved with the application context. Third-party login differs: it shows no progress
 * bar, and when the server reports that no user exists it sends the view to binding instead of
 * showing a message. Unauthorized callbacks are left empty in all four requests.
 */
package com.cynoren.zijizhuang.mvp.User.Authenticate.presenter;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseApp.Constant;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.AuthenticateContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.model.AuthenticateModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.PasswordAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.SmsCheckCodeAuthBody;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.User.authenticate.AuthenticateResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class AuthenticatePresenterImpl implements AuthenticateContract.Presenter {

    /**
     * Set once in the constructor and called from every observer callback, which may run after the
     * request method has returned.
     */
    private AuthenticateContract.View authenticateView;
    private AuthenticateContract.Model authenticateModel;

    public AuthenticatePresenterImpl(AuthenticateContract.View authenticateView) {
        this.authenticateView = authenticateView;
        authenticateModel=new AuthenticateModelImpl();
    }

    @Override
    public void AuthPassword(String telephone, String password) {
        // The checks run in order and stop at the first empty field; TextUtils.isEmpty treats null
        // like an empty string. With both telephone and password empty, only the phone hint is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(telephone))
            authenticateView.showMsg(R.string.hint_phone);
        else if (TextUtils.isEmpty(password))
            authenticateView.showMsg(R.string.hint_psw);
        else{
            final PasswordAuthBody passwordAuthBody=new PasswordAuthBody(telephone,password);
            authenticateModel.AuthPassword(passwordAuthBody,new RestAPIObserver<AuthenticateResponse>(){
                @Override
                public void onStart() {
                    authenticateView.showProgressBar();
                }

                @Override
                public void onSuccess(AuthenticateResponse authenticateResponse) {
                    // The token is saved before authSuccess, so BaseApplication already holds it
                    // when the view reacts to the login.
                    authenticateModel.resetLocalUserToken(authenticateResponse.getToken());
                    authenticateView.authSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    // The exception's error enum resolves its own message text, which needs a
                    // Context, so the application context is passed.
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException e) {

                }

                @Override
                public void onOtherError(OtherException e) {
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    authenticateView.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void AuthSmsCheck(String telephone, String smscode) {
        // Uses the same first-empty-field rule as AuthPassword. The missing-code prompt is a
        // literal string rather than a string resource.
        if (TextUtils.isEmpty(telephone))
            authenticateView.showMsg(R.string.hint_phone);
        else if (TextUtils.isEmpty(smscode))
            authenticateView.showMsg("请输入验证码");
        else{
            SmsCheckCodeAuthBody smsCheckCodeAuthBody=new SmsCheckCodeAuthBody(telephone,smscode);
            authenticateModel.AuthSmsCheck(smsCheckCodeAuthBody, new RestAPIObserver<AuthenticateResponse>() {
                @Override
                public void onStart() {
                    authenticateView.showProgressBar();
                }

                @Override
                public void onSuccess(AuthenticateResponse authenticateResponse) {
                    // Same token-then-callback order as password login; every authentication route
                    // shares this response type.
                    authenticateModel.resetLocalUserToken(authenticateResponse.getToken());
                    authenticateView.authSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException e) {

                }

                @Override
                public void onOtherError(OtherException e) {
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    authenticateView.hideProgressBar();
                }
            });
        }
    }

    @Override
    public void AuthThird(ThirdAuthBody thirdAuthBody, SHARE_MEDIA platform) {
        // type stays empty for every platform other than WEIXIN, and that empty string is then
        // passed to the model as the type.
        String type="";
        if(platform== SHARE_MEDIA.WEIXIN)
            type= Constant.PAY.WECHAT_APP.toString();
        // This request has no input checks and no progress bar; onStart and onFinish are empty, so
        // the view gets no loading indication.
        authenticateModel.AuthThird(thirdAuthBody, type, new RestAPIObserver<AuthenticateResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AuthenticateResponse authenticateResponse) {
                authenticateModel.resetLocalUserToken(authenticateResponse.getToken());
                authenticateView.authSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // No account is linked to this third-party login yet
                if(e.getErrorEnum().getCode().equals("USER_NOT_EXIST")){
                    // The view takes over account linking from here, and no message is shown for
                    // this code.
                    authenticateView.goToBind();
                }else{
                    // Any other error code gets the normal message.
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void registerByWechat(ThirdAuthBody body) {
        // body must be non-null because its getters are read before anything else. An empty
        // telephone is reported before an empty SMS code, and either one stops the request.
        if (TextUtils.isEmpty(body.getTelephone()))
            authenticateView.showMsg(R.string.hint_phone);
        else if (TextUtils.isEmpty(body.getSms()))
            authenticateView.showMsg("请输入验证码");
        else{
            // On success this route ends the same way as a login: the new token is stored, then
            // authSuccess is called.
            authenticateModel.registerByWechat(body, new RestAPIObserver<AuthenticateResponse>() {
                @Override
                public void onStart() {
                    authenticateView.showProgressBar();
                }

                @Override
                public void onSuccess(AuthenticateResponse authenticateResponse) {
                    authenticateModel.resetLocalUserToken(authenticateResponse.getToken());
                    authenticateView.authSuccess();
                }

                @Override
                public void onApiError(ApiException e) {
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onUnAuth(UnauthException e) {

                }

                @Override
                public void onOtherError(OtherException e) {
                    authenticateView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                }

                @Override
                public void onFinish() {
                    authenticateView.hideProgressBar();
                }
            });
        }
    }

    /**
     * Empty, so no state is cleared when the presenter is destroyed.
     */
    @Override
    public void onDestroy() {

    }
}
