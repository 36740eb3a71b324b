/*
 * Binds the service-area screen's tag flow layout and modify area into the activity and sends
 * debounced taps on the modify area to onViewClicked, which toggles edit mode. unbind runs the
 * base cleanup first, then nulls both fields and removes the click listener from the retained
 * view.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.tagflow.TagFlowLayout;

public class ServiceAddressActivity_ViewBinding<T extends ServiceAddressActivity> extends BaseActivity_ViewBinding<T> {
  private View relModifyView;

  public ServiceAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    View view = finder.findRequiredView(source, R.id.rel_modify, "field 'relModify' and method 'onViewClicked'");
    target.relModify = finder.castView(view, R.id.rel_modify, "field 'relModify'", RelativeLayout.class);
    // Held here because unbind needs this view after target.relModify has been cleared.
    relModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.idFlowlayout = null;
    target.relModify = null;

    relModifyView.setOnClickListener(null);
    relModifyView = null;
  }
}
