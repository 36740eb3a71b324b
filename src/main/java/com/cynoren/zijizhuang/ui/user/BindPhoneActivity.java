/*
 * Completes a ThirdAuthBody received through the intent: the user requests an SMS code for a phone
 * number, and on confirm the phone and code are written into that body, which is passed to the
 * authenticate presenter's registerByWechat. Button state is recomputed from both fields on every
 * edit. On authSuccess it opens UserTypeSelectActivity.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.contract.SmsContract;
import com.cynoren.zijizhuang.mvp.SmsCheckCode.presenter.SmsPresenterImpl;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.AuthenticateContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.utils.CheckUtils;

public class BindPhoneActivity extends BaseUserActivity implements SmsContract.View, AuthenticateContract.View {

    private SmsContract.Presenter smsPresenter;
    private AuthenticateContract.Presenter authPresenter;
    private ThirdAuthBody mBody;
    public static final String AUTHBODY = "auth_body";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindPhoneLayout();
        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.bind_phone);
        setButtonText(R.string.confirm);
        setUserSubTitle(R.string.user_sub_title);
        showLoginOther(false);
        // The body is read from the extras under AUTHBODY; if the caller passes none, mBody stays
        // null and the confirm button does nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBody = (ThirdAuthBody) bundle.getSerializable(AUTHBODY);

        }

    }

    @Override
    protected void init() {
        super.init();
        smsPresenter = new SmsPresenterImpl(this);
        authPresenter = new AuthenticatePresenterImpl(this);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The SMS button starts disabled and is only enabled by editTextChanged, once the phone
        // number passes CheckUtils.isCN_Mobile.
        btnSmsCode.setEnabled(false);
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
        // The same ThirdAuthBody is updated in place on each tap, so a retry sends the latest
        // phone and code.
        if (mBody != null) {
            String telephone = userEditPhone.getText().toString().trim();
            String code = userEditCode.getText().toString().trim();
            mBody.setTelephone(telephone);
            mBody.setSms(code);
            authPresenter.registerByWechat(mBody);
        }

    }


    @Override
    public void editTextChanged(CharSequence s) {
        super.editTextChanged(s);
        String telephone = userEditPhone.getText().toString().trim();
        // The SMS button needs a number that isCN_Mobile accepts, but confirm only needs both
        // fields to be non-empty after trimming. For example, a phone of "123" with the code
        // "4567" enables confirm while the SMS button stays off.
        if (CheckUtils.isCN_Mobile(telephone)) {
            btnSmsCode.setEnabled(true);
        } else {
            btnSmsCode.setEnabled(false);
        }
        if (!TextUtils.isEmpty(telephone) && !TextUtils.isEmpty(userEditCode.getText().toString().trim())) {
            btnUser.setSelected(true);
            btnUser.setEnabled(true);
        } else {
            btnUser.setSelected(false);
            btnUser.setEnabled(false);
        }
    }


    @Override
    public void authSuccess() {
        startActivity(UserTypeSelectActivity.class);
    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void goToBind() {

    }

}
