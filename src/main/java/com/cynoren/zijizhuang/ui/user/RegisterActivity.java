/*
 * Registers a new account from phone, SMS code and password, then logs in at once with the same
 * phone and password. Text watchers on all three fields re-check the button states. The code
 * button goes to the SMS presenter and the main button to the register presenter. RegisterSuccess
 * then calls AuthPassword on the authenticate presenter, and authSuccess opens the user type
 * screen.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.AuthenticateContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Register.contract.RegisterContract;
import com.cynoren.zijizhuang.mvp.User.Register.presenter.RegisterPresenterImpl;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class RegisterActivity extends BaseUserActivity implements SmsContract.View,RegisterContract.View,AuthenticateContract.View {

    private SmsContract.Presenter smsPresenter;
    private RegisterContract.Presenter registerPresenter;
    private AuthenticateContract.Presenter authPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void initViews() {
        super.initViews();

        registerLayout();

        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.user_register_title);
        setButtonText(R.string.user_register_title);
        setUserSubTitle(R.string.user_sub_title);
        setRightButtonText(R.string.user_login_title, R.color.textBlackColor);

        // The third-party login area is hidden during registration.
        showLoginOther(false);

    }

    @Override
    protected void init() {
        super.init();

        smsPresenter = new SmsPresenterImpl(this);
        registerPresenter = new RegisterPresenterImpl(this);
        authPresenter = new AuthenticatePresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Disabled until editTextChanged sees a phone number that CheckUtils.isCN_Mobile accepts.
        btnSmsCode.setEnabled(false);

        userEditCode.addTextChangedListener(this);
        userEditPhone.addTextChangedListener(this);
        userEditSourcePsw.addTextChangedListener(this);
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // Finishing returns to the screen below in the back stack instead of opening a new login
        // screen.
        finish();
    }

    @Override
    public void userBtnClick() {
        super.userBtnClick();

        String telephone = userEditPhone.getText().toString().trim();
        String code = userEditCode.getText().toString().trim();
        String psw = userEditSourcePsw.getText().toString().trim();

        registerPresenter.Register(telephone,code,psw);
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
        // Only the code button depends on the mobile-number check; the register button needs just
        // non-blank text.
        if(CheckUtils.isCN_Mobile(telephone)){
            btnSmsCode.setEnabled(true);
        }else{
            btnSmsCode.setEnabled(false);
        }

        // All three fields and the agreement are required; for example, phone and password filled
        // with an empty code keep the button disabled.
        if(!TextUtils.isEmpty(telephone)
                &&!TextUtils.isEmpty(userEditSourcePsw.getText().toString().trim())
                &&!TextUtils.isEmpty(userEditCode.getText().toString().trim())
                && checkAgreement.isChecked()
                ) {
            btnUser.setSelected(true);
            btnUser.setEnabled(true);
        }else{
            btnUser.setSelected(false);
            btnUser.setEnabled(false);
        }
    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void RegisterSuccess() {
        showMsg(R.string.register_success);

        // The fields are read again when the result arrives, so the login uses whatever they hold
        // at that moment.
        String telephone = userEditPhone.getText().toString().trim();
        String psw = userEditSourcePsw.getText().toString().trim();
        authPresenter.AuthPassword(telephone,psw);
    }

    @Override
    public void ResetPasswordSuccess() {

    }

    @Override
    public void authSuccess() {
        startActivity(UserTypeSelectActivity.class);
    }

    @Override
    public void goToBind() {

    }
}
