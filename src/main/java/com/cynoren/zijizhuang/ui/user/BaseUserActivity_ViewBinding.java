/*
 * Fills every @BindView field of a BaseUserActivity from the inflated views and wires the four
 * clickable ones to onViewClicked, after the superclass binding has set its own fields. The
 * constructor does the lookups, and unbind reverses them by nulling each field and removing each
 * click listener it set. The four View fields keep those clickable views so that unbind can still
 * reach them after the target's fields are cleared.
 */
package com.cynoren.zijizhuang.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.optimus.edittextfield.EditTextField;
import com.white.countdownbutton.CountDownButton;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class BaseUserActivity_ViewBinding<T extends BaseUserActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the btn_sms_code view so unbind can remove its listener; the next three fields do the
   * same for tv_forget_psw, btn_user and im_login_wechat.
   */
  private View view2131296369;

  private View view2131297440;

  private View view2131296373;

  private View view2131296597;

  public BaseUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvUserTitle = finder.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
    target.tvUserSubTitle = finder.findRequiredViewAsType(source, R.id.tv_user_sub_title, "field 'tvUserSubTitle'", TextView.class);
    target.userEditPhone = finder.findRequiredViewAsType(source, R.id.user_edit_phone, "field 'userEditPhone'", EditTextField.class);
    target.linPhone = finder.findRequiredViewAsType(source, R.id.lin_phone, "field 'linPhone'", LinearLayout.class);
    target.userEditCode = finder.findRequiredViewAsType(source, R.id.user_edit_code, "field 'userEditCode'", EditTextField.class);
    // A view that also takes a click is looked up once with findRequiredView and then cast, so the
    // same View object gets both the field and the listener.
    view = finder.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onViewClicked'");
    target.btnSmsCode = finder.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", CountDownButton.class);
    view2131296369 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCheckCode = finder.findRequiredViewAsType(source, R.id.lin_check_code, "field 'linCheckCode'", LinearLayout.class);
    target.userEditSourcePsw = finder.findRequiredViewAsType(source, R.id.user_edit_source_psw, "field 'userEditSourcePsw'", EditTextField.class);
    target.linSourcePsw = finder.findRequiredViewAsType(source, R.id.lin_source_psw, "field 'linSourcePsw'", LinearLayout.class);
    target.userEditNewPsw = finder.findRequiredViewAsType(source, R.id.user_edit_new_psw, "field 'userEditNewPsw'", EditTextField.class);
    target.linNewPsw = finder.findRequiredViewAsType(source, R.id.lin_new_psw, "field 'linNewPsw'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = finder.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_user, "field 'btnUser' and method 'onViewClicked'");
    target.btnUser = finder.castView(view, R.id.btn_user, "field 'btnUser'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.linAgreement = finder.findRequiredViewAsType(source, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
    target.relLoginType = finder.findRequiredViewAsType(source, R.id.rel_login_type, "field 'relLoginType'", RelativeLayout.class);
    target.checkAgreement = finder.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.im_login_wechat, "field 'imLoginWechat' and method 'onViewClicked'");
    target.imLoginWechat = finder.castView(view, R.id.im_login_wechat, "field 'imLoginWechat'", ImageView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the fields below are cleared on
    // the same object whatever the superclass does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling the fields lets the views be released while the activity object lives on; any use of
    // these fields after unbind throws NullPointerException.
    target.tvUserTitle = null;
    target.tvUserSubTitle = null;
    target.userEditPhone = null;
    target.linPhone = null;
    target.userEditCode = null;
    target.btnSmsCode = null;
    target.linCheckCode = null;
    target.userEditSourcePsw = null;
    target.linSourcePsw = null;
    target.userEditNewPsw = null;
    target.linNewPsw = null;
    target.tvForgetPsw = null;
    target.btnUser = null;
    target.tvAgreement = null;
    target.linAgreement = null;
    target.relLoginType = null;
    target.checkAgreement = null;
    target.imLoginWechat = null;

    // Listeners are removed before the references are dropped; unbind must run only once, because
    // a second call dereferences these now-null fields.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
