/*
 * Creates the ButterKnife binding for OrderDetailActivity by returning an
 * OrderDetailActivity_ViewBinding built from the target, finder and source.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailActivity_ViewBinder implements ViewBinder<OrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailActivity target, Object source) {
    return new OrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
