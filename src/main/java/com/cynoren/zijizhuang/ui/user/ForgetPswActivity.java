/*
 * Password reset screen: the user enters a phone number, an SMS code and a new password in the
 * reused source password field. The code is requested through the SMS presenter, and all three
 * values go to the register presenter's ResetPassword. Every edit to the three fields re-checks
 * which buttons are enabled. On ResetPasswordSuccess the stored session is cleared and
 * LoginActivity is started.
 */
package com.cynoren.zijizhuang.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Register.contract.RegisterContract;
import com.cynoren.zijizhuang.mvp.User.Register.presenter.RegisterPresenterImpl;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.Preferences;

/**
 * 忘记密码页面
 */
public class ForgetPswActivity extends BaseUserActivity implements RegisterContract.View, SmsContract.View {


    private RegisterContract.Presenter registerPresenter;
    private SmsContract.Presenter smsPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        forgetPswLayout();
        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.forget_psw_title);
        setButtonText(R.string.confirm);
        showLoginOther(false);
    }

    @Override
    protected void init() {
        super.init();
        registerPresenter = new RegisterPresenterImpl(this);
        smsPresenter = new SmsPresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Listens on all three inputs so confirm is re-evaluated whenever any of them changes; the
        // SMS button stays off until an edit gives a number that isCN_Mobile accepts.
        btnSmsCode.setEnabled(false);
        userEditCode.addTextChangedListener(this);
        userEditPhone.addTextChangedListener(this);
        userEditSourcePsw.addTextChangedListener(this);
    }

    @Override
    public void userBtnClick() {
        super.userBtnClick();
        String telephone = userEditPhone.getText().toString().trim();
        String code = userEditCode.getText().toString().trim();
        // All three values are trimmed, so a new password typed with leading or trailing spaces is
        // sent without them.
        String psw = userEditSourcePsw.getText().toString().trim();
        registerPresenter.ResetPassword(telephone, code, psw);
    }

    @Override
    public void codeBtnClick() {
        super.codeBtnClick();
        String telephone = userEditPhone.getText().toString().trim();
        smsPresenter.GetSmsCheckCode(telephone);
    }


    @Override
    public void editTextChanged(CharSequence s) {
        super.editTextChanged(s);
        String telephone = userEditPhone.getText().toString().trim();
        if (CheckUtils.isCN_Mobile(telephone)) {
            btnSmsCode.setEnabled(true);
        } else {
            btnSmsCode.setEnabled(false);
        }
        // Confirm needs all three trimmed fields to be non-empty; it does not require the phone
        // number to pass isCN_Mobile.
        if (!TextUtils.isEmpty(telephone) && !TextUtils.isEmpty(userEditSourcePsw.getText().toString().trim()) && !TextUtils.isEmpty(userEditCode.getText().toString().trim())) {
            btnUser.setSelected(true);
            btnUser.setEnabled(true);
        } else {
            btnUser.setSelected(false);
            btnUser.setEnabled(false);
        }
    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void RegisterSuccess() {

    }

    @Override
    public void ResetPasswordSuccess() {

        // Starts HomeMainActivity, then LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, then drops the
        // token and role from BaseApplication and Preferences. It then finishes
        // HomeMainActivity.instance, which must be non-null at this point or the call throws, and
        // finally this screen.
        showMsg(R.string.modify_success);
        startActivity(HomeMainActivity.class);
        startActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BaseApplication.setToken("");
        Preferences.removeKey("token");
        Preferences.removeKey("role");
        HomeMainActivity.instance.finish();
        defaultFinish();
    }

}
