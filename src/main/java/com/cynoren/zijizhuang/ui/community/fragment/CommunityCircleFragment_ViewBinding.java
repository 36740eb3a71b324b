/*
 * Fills and clears the fragment's four view fields. The constructor lets the base binding run
 * first, then looks up each view by id and type. unbind lets the base clean up before it sets
 * those fields to null.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class CommunityCircleFragment_ViewBinding<T extends CommunityCircleFragment> extends BaseFragment_ViewBinding<T> {
  public CommunityCircleFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails and names the quoted field if the id is missing or the view has
    // another type.
    target.recyclerViewCircle = finder.findRequiredViewAsType(source, R.id.recycler_view_circle, "field 'recyclerViewCircle'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.recyclerCategory = finder.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind so the fields can still be reached and cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.recyclerViewCircle = null;
    target.refreshLayout = null;
    target.llFilter = null;
    target.recyclerCategory = null;
  }
}
