/*
 * Entry point ButterKnife uses to bind one OrderRefundListAdapter.ViewHolder. It builds a
 * ViewBinding for the given target and source and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one after-sales SKU row holder.
 */
public final class OrderRefundListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderRefundListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderRefundListAdapter.ViewHolder target, Object source) {
    return new OrderRefundListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
