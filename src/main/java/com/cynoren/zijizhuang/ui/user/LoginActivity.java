/*
 * Drives the login form: text watchers re-check which buttons are enabled, the main button sends
 * phone plus password or phone plus SMS code to the authenticate presenter, and the code button
 * asks the SMS presenter for a code. The WeChat path asks UMShareAPI for platform info, builds a
 * ThirdAuthBody from the reply, keeps it in mBody and hands it to the presenter. The presenter
 * answers with authSuccess, which opens the user type screen, or with goToBind, which reads mBody.
 * bySms is the shared state that decides which row is shown, which field is checked and which
 * presenter call is made.
 */
package com.cynoren.zijizhuang.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.AuthenticateContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.utils.CheckUtils;

import java.util.Map;

/**
 * Login screen for phone and password, phone and SMS code, or for WeChat through UMShareAPI. A
 * WeChat login whose account has no bound phone is sent on to BindPhoneActivity with the
 * third-party data it got back.
 */
public class LoginActivity extends BaseUserActivity implements AuthenticateContract.View, SmsContract.View{

    /**
     * Created in init with this activity as its view, so its results come back through authSuccess
     * and goToBind.
     */
    private AuthenticateContract.Presenter authPresenter;
    private SmsContract.Presenter smsPresenter;

    /**
     * True while the SMS code row stands in for the password row.
     */
    private boolean bySms;

    /**
     * Latest WeChat data, set only in authListener.onComplete; it stays null until then, and
     * goToBind does nothing while it is null.
     */
    private ThirdAuthBody mBody;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT closes this instance at once and skips
        // any further setup.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance's hold on this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void initViews() {
        super.initViews();

        loginLayout();
        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.user_login_title);
        setButtonText(R.string.user_login_title);
        setUserSubTitle(R.string.user_sub_title);
        setRightButtonText(R.string.user_register_title, R.color.textBlackColor);

        // Of the four screens here, only login turns the third-party login area on.
        showLoginOther(true);
    }

    @Override
    protected void init() {
        super.init();
        authPresenter = new AuthenticatePresenterImpl(this);
        smsPresenter = new SmsPresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // All three fields are watched because the button rule reads the password or the code
        // field, depending on the mode.
        userEditPhone.addTextChangedListener(this);
        userEditSourcePsw.addTextChangedListener(this);
        userEditCode.addTextChangedListener(this);
        // As on the register screen, a code can be asked for once the phone number is valid.
        btnSmsCode.setEnabled(false);
        findViewById(R.id.tv_login_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLoginType();
            }
        });
    }

    /**
     * Swaps the password row for the SMS code row, or back.
     */
    private void switchLoginType() {
        // Starting from false, the first tap shows the code row, hides the password row and the
        // forget link, and relabels the switch to offer password login.
        bySms = !bySms;
        linCheckCode.setVisibility(bySms ? View.VISIBLE : View.GONE);
        linSourcePsw.setVisibility(bySms ? View.GONE : View.VISIBLE);
        showForgetText(!bySms);
        ((TextView) findViewById(R.id.tv_login_sms)).setText(bySms ? R.string.login_password : R.string.login_sms);
        // The required field has just changed, so the button rule is re-run at once without
        // waiting for a text event; null stands for no new text.
        editTextChanged(null);
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        startActivity(RegisterActivity.class);
    }

    @Override
    public void userBtnClick() {
        super.userBtnClick();

        String telephone = userEditPhone.getText().toString().trim();
        // The password is read in both modes but sent only when bySms is false.
        String psw = userEditSourcePsw.getText().toString().trim();

        if (bySms)
            authPresenter.AuthSmsCheck(telephone, userEditCode.getText().toString().trim());
        else
            authPresenter.AuthPassword(telephone,psw);
    }

    @Override
    public void codeBtnClick() {
        super.codeBtnClick();
        smsPresenter.GetSmsCheckCode(userEditPhone.getText().toString().trim());
    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void forgetPswClick() {
        super.forgetPswClick();
        startActivity(ForgetPswActivity.class);
    }

    @Override
    public void editTextChanged(CharSequence s) {
        super.editTextChanged(s);

        // The code button follows CheckUtils.isCN_Mobile, whereas the login button below only
        // needs a non-blank phone.
        btnSmsCode.setEnabled(CheckUtils.isCN_Mobile(userEditPhone.getText().toString().trim()));

        // Needs a phone, the field of the current mode and a ticked agreement; for example, in SMS
        // mode with phone and password filled but no code, the button stays disabled.
        if(!TextUtils.isEmpty(userEditPhone.getText().toString().trim())
                &&!TextUtils.isEmpty((bySms ? userEditCode : userEditSourcePsw).getText().toString().trim())
                && checkAgreement.isChecked()
                ) {
            btnUser.setSelected(true);
            btnUser.setEnabled(true);
        }else{
            btnUser.setSelected(false);
            btnUser.setEnabled(false);
        }
    }

    /**
     * 微信登录
     */
    @Override
    public void loginByWechat() {
        // Without a ticked agreement only a long toast is shown and no authorization starts.
        if(!checkAgreement.isChecked()){
            showLongToast("请先同意用户协议");
        }else{
            // Authorization starts only if the WeChat app is installed; otherwise a message is
            // shown.
            if(UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)){
                oAuthLogin(SHARE_MEDIA.WEIXIN);
            }else{
                showMsg(R.string.app_no_install);
            }
        }
    }
    /**
     * Callbacks for getPlatformInfo; each one hides the progress bar that onStart showed.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            hideProgressBar();
            {
                // Map.get returns null for any missing key, so the body can carry null fields; it
                // is kept in mBody so goToBind can pass it on.
                mBody = new ThirdAuthBody(map.get("openid"),map.get("access_token"),map.get("profile_image_url"),map.get("screen_name"));
                authPresenter.AuthThird(mBody,platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            hideProgressBar();
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            hideProgressBar();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so it receives the outcome of the WeChat
        // authorization it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void oAuthLogin(SHARE_MEDIA planform){
        // The API instance is taken from the application context, but the request is made with
        // this activity.
        UMShareAPI.get(mContext.getApplicationContext()).getPlatformInfo(this , planform, authListener);
    }


    @Override
    public void authSuccess() {
        startActivity(UserTypeSelectActivity.class);
    }

    @Override
    public void goToBind() {
        if(mBody != null){
            Bundle bundle = new Bundle();
            // The body travels to BindPhoneActivity under the key "auth_body".
            bundle.putSerializable("auth_body",mBody);
            startActivity(BindPhoneActivity.class,bundle);
        }
    }
}
