/*
 * Binds RepairFastFragment's five input and label views to its fields after the base binding has
 * run. It also routes clicks from the apply button and the local-address row to onViewClicked
 * through debouncing listeners. unbind clears the fields and removes both listeners.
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

public class RepairFastFragment_ViewBinding<T extends RepairFastFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Held only so unbind can detach the listeners from the exact views they were set on.
   */
  private View btnApplyView;
  private View rlLocalAddressView;

  public RepairFastFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.editContact = finder.findRequiredViewAsType(source, R.id.edit_contact, "field 'editContact'", EditText.class);
    target.editDescription = finder.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", EditText.class);
    View view;
    // A single lookup fills btnApply and also receives the listener; the description names both
    // uses for the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocalAddress = finder.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    target.editDetailAddress = finder.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_local_address, "method 'onViewClicked'");
    rlLocalAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind runs, so the clearing below does not rely on the
    // base's state afterwards.
    T target = this.target;
    super.unbind();

    target.editContact = null;
    target.editDescription = null;
    target.btnApply = null;
    target.tvLocalAddress = null;
    target.editDetailAddress = null;

    // Listeners come off before the references are dropped, since each anonymous listener captures
    // the target.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rlLocalAddressView.setOnClickListener(null);
    rlLocalAddressView = null;
  }
}
