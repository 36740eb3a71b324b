/*
 * Fills UserHomepageCraftFragment's RecyclerView and SmartRefreshLayout fields from their layout
 * ids after the base binding has run, and sets both fields to null again on unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class UserHomepageCraftFragment_ViewBinding<T extends UserHomepageCraftFragment> extends BaseFragment_ViewBinding<T> {
  public UserHomepageCraftFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A required lookup throws an exception naming the field if the id is absent from the layout
    // or the view has another type.
    target.recycleCraft = finder.findRequiredViewAsType(source, R.id.recycle_craft, "field 'recycleCraft'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();
    target.recycleCraft = null;
    target.refreshLayout = null;
  }
}
