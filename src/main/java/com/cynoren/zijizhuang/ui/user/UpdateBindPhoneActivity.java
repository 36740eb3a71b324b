/*
 * Changes the account's bound phone. The user enters a new phone and an SMS code; the code button
 * requests the code through the SMS presenter. Confirm sends phone and code to the binding
 * presenter, and bindSuccess closes the screen through defaultFinish.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.BindingContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.BindingPresenterImpl;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class UpdateBindPhoneActivity extends BaseUserActivity implements SmsContract.View, BindingContract.View{

    private SmsContract.Presenter smsPresenter;
    private BindingContract.Presenter bindPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void initViews() {
        super.initViews();

        bindPhoneLayout();
        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.update_bind_phone);
        setButtonText(R.string.confirm);
        showLoginOther(false);
        // With the agreement hidden, the button rule in editTextChanged leaves it out.
        showAgreement(false);
    }

    @Override
    protected void init() {
        super.init();
        smsPresenter = new SmsPresenterImpl(this);
        bindPresenter = new BindingPresenterImpl(this);

    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Stays disabled until the phone passes CheckUtils.isCN_Mobile in editTextChanged.
        btnSmsCode.setEnabled(false);
        // Only code and phone are watched, as no password is used on this screen.
        userEditCode.addTextChangedListener(this);
        userEditPhone.addTextChangedListener(this);
    }

    @Override
    public void codeBtnClick() {
        super.codeBtnClick();

        String telephone = userEditPhone.getText().toString().trim();
        smsPresenter.GetSmsCheckCode(telephone);
    }

    @Override
    public void userBtnClick() {
        super.userBtnClick();

        String telephone = userEditPhone.getText().toString().trim();
        String code = userEditCode.getText().toString().trim();
        bindPresenter.bindPhone(telephone,code);
    }

    @Override
    public void editTextChanged(CharSequence s) {
        super.editTextChanged(s);

        String telephone = userEditPhone.getText().toString().trim();
        // A number that fails the mobile check keeps the code button disabled, even though confirm
        // may still be enabled.
        if(CheckUtils.isCN_Mobile(telephone)){
            btnSmsCode.setEnabled(true);
        }else{
            btnSmsCode.setEnabled(false);
        }

        // Only a non-blank phone and code are needed; for example, a phone of spaces trims to
        // empty and keeps confirm disabled.
        if(!TextUtils.isEmpty(telephone)
                &&!TextUtils.isEmpty(userEditCode.getText().toString().trim())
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
    public void bindSuccess() {
        // Closes the screen once the binding presenter reports success.
        defaultFinish();
    }

    @Override
    public void unbindSuccess() {

    }
}
