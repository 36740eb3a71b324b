/*
 * Returns a new OrderAssDetailActivity_ViewBinding for the target; its constructor does the
 * binding and its unbind later undoes it.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAssDetailActivity_ViewBinder implements ViewBinder<OrderAssDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderAssDetailActivity target, Object source) {
    return new OrderAssDetailActivity_ViewBinding<>(target, finder, source);
  }
}
