/*
 * Gives ButterKnife a factory for OrderListAdapter.ViewHolder: bind passes the holder and its
 * source view to a new binding, which fills the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.ViewHolder target, Object source) {
    return new OrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
