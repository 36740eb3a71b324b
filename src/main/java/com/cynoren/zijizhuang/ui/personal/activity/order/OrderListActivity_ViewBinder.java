/*
 * Butterknife entry point for OrderListActivity: bind() builds an OrderListActivity_ViewBinding
 * for the target and returns it as the Unbinder that releases those bindings.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListActivity_ViewBinder implements ViewBinder<OrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderListActivity target, Object source) {
    return new OrderListActivity_ViewBinding<>(target, finder, source);
  }
}
