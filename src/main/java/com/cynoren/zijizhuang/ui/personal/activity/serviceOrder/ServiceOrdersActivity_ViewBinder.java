/*
 * Gives ButterKnife a binder for ServiceOrdersActivity: each bind builds a
 * ServiceOrdersActivity_ViewBinding, which does the view lookups in its constructor, and returns
 * it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.activity.serviceOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceOrdersActivity_ViewBinder implements ViewBinder<ServiceOrdersActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceOrdersActivity target, Object source) {
    return new ServiceOrdersActivity_ViewBinding<>(target, finder, source);
  }
}
