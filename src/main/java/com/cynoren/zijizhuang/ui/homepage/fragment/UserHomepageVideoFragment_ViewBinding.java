/*
 * Sets the fragment's RecyclerView and SmartRefreshLayout fields by looking up their view ids in
 * the source, after the base binding has run, and clears both fields again on unbind.
 * findRequiredViewAsType gets each field's name for its error message.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class UserHomepageVideoFragment_ViewBinding<T extends UserHomepageVideoFragment> extends BaseFragment_ViewBinding<T> {
  public UserHomepageVideoFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recycleVideo = finder.findRequiredViewAsType(source, R.id.recycle_video, "field 'recycleVideo'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.recycleVideo = null;
    target.refreshLayout = null;
  }
}
