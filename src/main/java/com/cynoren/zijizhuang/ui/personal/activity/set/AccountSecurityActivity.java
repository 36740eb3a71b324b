/*
 * Shows the account-security screen, a title bar with a back arrow over two rows. The phone row
 * opens UpdateBindPhoneActivity, and the password row reuses ForgetPswActivity.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.user.ForgetPswActivity;
import com.cynoren.zijizhuang.ui.user.UpdateBindPhoneActivity;

public class AccountSecurityActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setView(R.layout.activity_account_security);
  }

  @Override protected void initViews() {
    setStatusBar(this);
    hideTopBar(false);
    setTopTitle(R.string.account_save, R.color.textBlackColor);
    setLeftButtonImage(R.drawable.back);
  }

  @Override protected void initEvents() {

  }

  @Override protected void init() {

  }

  /**
   * Routes by the clicked view id; any id other than the two bound rows matches no case and does
   * nothing.
   */
  @OnClick({ R.id.rel_update_phone, R.id.rel_update_psw }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rel_update_phone:
        startActivity(UpdateBindPhoneActivity.class);
        break;
      case R.id.rel_update_psw:
        startActivity(ForgetPswActivity.class);
        break;
    }
  }
}
