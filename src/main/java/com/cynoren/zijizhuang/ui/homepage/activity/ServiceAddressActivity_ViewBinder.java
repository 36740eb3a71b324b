/*
 * Creates the view binding for the service-area screen; that binding does all lookups and listener
 * wiring in its constructor and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAddressActivity_ViewBinder implements ViewBinder<ServiceAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceAddressActivity target, Object source) {
    return new ServiceAddressActivity_ViewBinding<>(target, finder, source);
  }
}
