/*
 * Wires the withdraw screen's input fields, labels and code button into the target activity, and
 * sends clicks from three views to its one onViewClicked method. The constructor runs the base
 * binding first, then looks up each view by id in the source. unbind clears the same fields and
 * removes the three click listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.optimus.edittextfield.EditTextField;
import com.white.countdownbutton.CountDownButton;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three views are kept only so unbind can detach their listeners. The withdraw-all and
   * confirm views have no field on the activity, so nothing else holds them.
   */
  private View btnGetcodeView;

  private View tvWithdrawAllView;

  private View walletBtnConfirmView;

  public WithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each required lookup fails with an error quoting the description string when the id is
    // missing or the view has another type.
    target.editAliPayNum = finder.findRequiredViewAsType(source, R.id.edit_ali_pay_num, "field 'editAliPayNum'", EditTextField.class);
    target.editRealName = finder.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditTextField.class);
    target.editWithdrawMoney = finder.findRequiredViewAsType(source, R.id.edit_withdraw_money, "field 'editWithdrawMoney'", EditTextField.class);
    target.tvFreeMoney = finder.findRequiredViewAsType(source, R.id.tv_free_money, "field 'tvFreeMoney'", TextView.class);
    target.withdrawEtCode = finder.findRequiredViewAsType(source, R.id.withdraw_et_code, "field 'withdrawEtCode'", EditTextField.class);
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'", CountDownButton.class);
    btnGetcodeView = view;
    // All three listeners call the same method, so the activity has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvRealMoney = finder.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvRate = finder.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'");
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_btn_confirm, "method 'onViewClicked'");
    walletBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the base unbind, so the fields below are cleared on that
    // activity whatever the base call does to its own reference.
    T target = this.target;
    super.unbind();

    target.editAliPayNum = null;
    target.editRealName = null;
    target.editWithdrawMoney = null;
    target.tvFreeMoney = null;
    target.withdrawEtCode = null;
    target.btnGetcode = null;
    target.tvTel = null;
    target.tvRealMoney = null;
    target.tvRate = null;

    // Nulling the listener drops the anonymous object that captures the activity.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
    walletBtnConfirmView.setOnClickListener(null);
    walletBtnConfirmView = null;
  }
}
