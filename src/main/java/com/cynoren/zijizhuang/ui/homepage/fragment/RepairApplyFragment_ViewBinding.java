/*
 * Binds the repair application form's views to fields on the target fragment and sends clicks from
 * four views to its single onViewClicked handler. The constructor first lets the base binding run.
 * It then looks up each view by resource id, and ButterKnife's required lookups throw if an id is
 * missing. unbind reverses this: it clears the target's fields, removes the listeners and drops
 * the view references held here. The four private view fields exist only so unbind can reach the
 * views that carry listeners.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class RepairApplyFragment_ViewBinding<T extends RepairApplyFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener from the same view; views bound only as fields need no
   * such reference.
   */
  private View btnApplyView;
  private View rlLocalAddressView;
  private View rlMaintailCategoryView;
  private View rlExpectedDateView;

  public RepairApplyFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvLocalAddress = finder.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    target.editDetailAddress = finder.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.tvRepairType = finder.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.editRepairPrice = finder.findRequiredViewAsType(source, R.id.edit_repair_price, "field 'editRepairPrice'", EditText.class);
    target.tvRepairTime = finder.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    target.editRepairDescription = finder.findRequiredViewAsType(source, R.id.edit_repair_description, "field 'editRepairDescription'", EditText.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editContact = finder.findRequiredViewAsType(source, R.id.edit_contact, "field 'editContact'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding, so the description names both uses
    // for the error raised if the id is absent; castView then checks that the view is a Button.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap on apply
    // reaches onViewClicked once; the handler tells the four views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row views are bound for clicks only and are never stored on the target.
    view = finder.findRequiredView(source, R.id.rl_local_address, "method 'onViewClicked'");
    rlLocalAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_maintail_category, "method 'onViewClicked'");
    rlMaintailCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_expected_date, "method 'onViewClicked'");
    rlExpectedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind runs, so the clearing below does not depend on the
    // base binding's own state afterwards.
    T target = this.target;
    super.unbind();

    target.tvLocalAddress = null;
    target.editDetailAddress = null;
    target.tvRepairType = null;
    target.editRepairPrice = null;
    target.tvRepairTime = null;
    target.editRepairDescription = null;
    target.editName = null;
    target.editContact = null;
    target.btnApply = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would keep it reachable from the views.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rlLocalAddressView.setOnClickListener(null);
    rlLocalAddressView = null;
    rlMaintailCategoryView.setOnClickListener(null);
    rlMaintailCategoryView = null;
    rlExpectedDateView.setOnClickListener(null);
    rlExpectedDateView = null;
  }
}
