/*
 * Connects HouseServiceApplyActivity to its layout. The constructor looks up each required view in
 * source by id, stores it in the matching target field, and gives four views (expect time, city,
 * apply button, agreement) a debounced click listener. All four listeners call the same
 * target.onViewClicked, which has to tell them apart by the view it receives. unbind lets the base
 * class unbind first, then nulls the target fields and removes those four listeners. It relies on
 * the constructor having stored every clickable view.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class HouseServiceApplyActivity_ViewBinding<T extends HouseServiceApplyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here so unbind can detach their listeners later; the agreement view
   * exists only here and has no target field.
   */
  private View tvExpectTimeView;

  private View tvSelectCityView;

  private View btnApplyView;

  private View tvAgreementView;

  public HouseServiceApplyActivity_ViewBinding
      (final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.editDes = finder.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    View view;
    // The description string names the field and method so that a missing view or wrong id
    // produces a readable binding error.
    view = finder.findRequiredView(source, R.id.tv_expect_time, "field 'tvExpectTime' and method 'onViewClicked'");
    target.tvExpectTime = finder.castView(view, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
    tvExpectTimeView = view;
    // A debounced listener ignores a click that follows too closely on one just handled, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContract = finder.findRequiredViewAsType(source, R.id.edit_contract, "field 'editContract'", EditText.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = finder.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // Debouncing matters most on the apply button, where a double tap would otherwise run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkAgreement = finder.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Only a click handler is bound here, with no field, so the reference lives only in
    // tvAgreementView.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so that the local reference stays usable
    // whatever the base class does with its own.
    T target = (T) this.target;
    super.unbind();

    target.editDes = null;
    target.tvExpectTime = null;
    target.editContract = null;
    target.editPhone = null;
    target.tvSelectCity = null;
    target.editAddress = null;
    target.btnApply = null;
    target.checkAgreement = null;
    target.tvDes = null;

    // Removing the listeners drops the anonymous classes' references to target, so these views no
    // longer keep the activity reachable.
    tvExpectTimeView.setOnClickListener(null);
    tvExpectTimeView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
