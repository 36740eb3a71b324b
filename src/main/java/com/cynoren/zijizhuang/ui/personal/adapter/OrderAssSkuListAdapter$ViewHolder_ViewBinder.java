/*
 * Supplies ButterKnife with a factory for OrderAssSkuListAdapter.ViewHolder: bind creates the
 * binding object that assigns the holder's view fields and later clears them.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAssSkuListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderAssSkuListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderAssSkuListAdapter.ViewHolder target, Object source) {
    return new OrderAssSkuListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
