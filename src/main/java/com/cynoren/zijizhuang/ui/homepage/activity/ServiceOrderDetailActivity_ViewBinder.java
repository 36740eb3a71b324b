/*
 * Builds the binding object for the service order detail screen; the returned binding does its
 * view lookups at once and undoes them on unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceOrderDetailActivity_ViewBinder implements ViewBinder<ServiceOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceOrderDetailActivity target, Object source) {
    return new ServiceOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
