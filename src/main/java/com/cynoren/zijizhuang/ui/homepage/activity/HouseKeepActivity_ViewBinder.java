/*
 * Butter Knife entry point for HouseKeepActivity: bind creates a HouseKeepActivity_ViewBinding for
 * the target and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseKeepActivity_ViewBinder implements ViewBinder<HouseKeepActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseKeepActivity target, Object source) {
    return new HouseKeepActivity_ViewBinding<>(target, finder, source);
  }
}
