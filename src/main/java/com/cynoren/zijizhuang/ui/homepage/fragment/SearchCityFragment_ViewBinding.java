/*
 * Binds SearchCityFragment's city list and its no-result label after the base binding, and clears
 * both on unbind. No listeners are attached, so no view references are kept here.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class SearchCityFragment_ViewBinding<T extends SearchCityFragment> extends BaseFragment_ViewBinding<T> {
  public SearchCityFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerViewCity = finder.findRequiredViewAsType(source, R.id.recycler_view_city, "field 'recyclerViewCity'", RecyclerView.class);
    target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind so the two fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.recyclerViewCity = null;
    target.tvNoResult = null;
  }
}
