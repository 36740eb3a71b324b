/*
 * Hands an OrderAssActivity to a new OrderAssActivity_ViewBinding, whose constructor does the
 * binding and which is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAssActivity_ViewBinder implements ViewBinder<OrderAssActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderAssActivity target, Object source) {
    return new OrderAssActivity_ViewBinding<>(target, finder, source);
  }
}
