/*
 * Creates the view binding for an OrderAssListActivity and returns it as the Unbinder that later
 * releases those views.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAssListActivity_ViewBinder implements ViewBinder<OrderAssListActivity> {
  @Override
  public Unbinder bind(Finder finder, final OrderAssListActivity target, Object source) {
    return new OrderAssListActivity_ViewBinding<>(target, finder, source);
  }
}
