/*
 * Entry point ButterKnife uses to bind one OrderAssImageListAdapter.ViewHolder. It builds a
 * ViewBinding for the given target and source and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one after-sales image holder.
 */
public final class OrderAssImageListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderAssImageListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderAssImageListAdapter.ViewHolder target, Object source) {
    return new OrderAssImageListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
