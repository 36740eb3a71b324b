/*
 * Shows old and new password fields and enables the confirm button only when both hold non-blank
 * text; the click handler only defers to BaseUserActivity.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cynoren.zijizhuang.R;

public class UpdatePswActivity extends BaseUserActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void initViews() {
        super.initViews();


        updatePswLayout();

        setLeftButtonImage(R.drawable.back);
        setUserTitle(R.string.update_psw);
        setButtonText(R.string.confirm);

    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Both fields feed editTextChanged, so the button state follows every edit in either
        // field.
        userEditNewPsw.addTextChangedListener(this);
        userEditSourcePsw.addTextChangedListener(this);
    }
    @Override
    public void userBtnClick() {
        super.userBtnClick();
    }

    @Override
    public void editTextChanged(CharSequence s) {
        super.editTextChanged(s);

        // Text is trimmed first, so an old password of only spaces counts as empty and keeps the
        // button disabled.
        if(
            !TextUtils.isEmpty(userEditSourcePsw.getText().toString().trim())
            && !TextUtils.isEmpty(userEditNewPsw.getText().toString().trim())
        ) {
            btnUser.setSelected(true);
            btnUser.setEnabled(true);
        }else{
            btnUser.setSelected(false);
            btnUser.setEnabled(false);
        }
    }

}
