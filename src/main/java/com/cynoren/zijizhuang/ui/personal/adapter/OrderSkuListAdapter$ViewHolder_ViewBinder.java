package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one order SKU row holder.
 */
public final class OrderSkuListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderSkuListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderSkuListAdapter.ViewHolder target, Object source) {
    // The returned binding fills the holder's fields while it is built, and is the object whose
    // unbind later clears them.
    return new OrderSkuListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
