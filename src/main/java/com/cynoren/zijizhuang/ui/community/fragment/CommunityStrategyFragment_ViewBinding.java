/*
 * Butter Knife binding for CommunityStrategyFragment. The constructor finds the list, refresh
 * layout, filter bar and three tab labels in source and assigns them to the fragment's fields. It
 * then gives the three tab containers debouncing click listeners that all call onViewClicked with
 * the clicked view, which tells them apart by id. Each container is kept in its own field, so
 * unbind can detach its listener after clearing the fragment's fields.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class CommunityStrategyFragment_ViewBinding<T extends CommunityStrategyFragment> extends BaseFragment_ViewBinding<T> {
  private View llAllView;

  private View llApprovedView;

  private View llProcedureView;

  public CommunityStrategyFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recycleStrategy = finder.findRequiredViewAsType(source, R.id.recycle_strategy, "field 'recycleStrategy'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvApproved = finder.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.tvProcedure = finder.findRequiredViewAsType(source, R.id.tv_procedure, "field 'tvProcedure'", TextView.class);
    // One local is reused for the three containers; each reference is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView = view;
    // The debouncing listener passes the clicked view as p0, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_approved, "method 'onViewClicked'");
    llApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_procedure, "method 'onViewClicked'");
    llProcedureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recycleStrategy = null;
    target.refreshLayout = null;
    target.llFilter = null;
    target.tvAll = null;
    target.tvApproved = null;
    target.tvProcedure = null;

    // The anonymous listeners hold the fragment, so detaching them stops the container views from
    // keeping it reachable once unbind is done.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llApprovedView.setOnClickListener(null);
    llApprovedView = null;
    llProcedureView.setOnClickListener(null);
    llProcedureView = null;
  }
}
