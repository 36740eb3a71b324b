/*
 * Binds a HomeMainActivity by returning a new HomeMainActivity_ViewBinding for the finder and
 * source, which is also the Unbinder.
 */
package com.cynoren.zijizhuang.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMainActivity_ViewBinder implements ViewBinder<HomeMainActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeMainActivity target, Object source) {
    return new HomeMainActivity_ViewBinding<>(target, finder, source);
  }
}
