/*
 * Binds TenderOfferFragment's button, label, area input and image view to its fields after the
 * base binding has run. Clicks from the apply button and the city row go to onViewClicked through
 * debouncing listeners. unbind clears the fields, detaches both listeners and drops the held
 * views.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class TenderOfferFragment_ViewBinding<T extends TenderOfferFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listeners from the same views.
   */
  private View btnApplyView;
  private View rlSelectCityView;

  public TenderOfferFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // One lookup fills btnApply and also takes the listener; the description covers both uses in
    // the error raised if the id is missing.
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
    target.editRealSize = finder.findRequiredViewAsType(source, R.id.edit_real_size, "field 'editRealSize'", EditText.class);
    target.ivFixedImage = finder.findRequiredViewAsType(source, R.id.iv_fixed_image, "field 'ivFixedImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_select_city, "method 'onViewClicked'");
    rlSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind so the fields can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.btnApply = null;
    target.tvLocalAddress = null;
    target.editRealSize = null;
    target.ivFixedImage = null;

    // Listeners are removed first, because each one captures the target and would keep it
    // reachable from the views.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rlSelectCityView.setOnClickListener(null);
    rlSelectCityView = null;
  }
}
