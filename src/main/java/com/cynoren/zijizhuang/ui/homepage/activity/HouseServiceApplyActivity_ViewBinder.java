/*
 * Butter Knife entry point for HouseServiceApplyActivity: bind returns a new
 * HouseServiceApplyActivity_ViewBinding for the target as its Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseServiceApplyActivity_ViewBinder implements ViewBinder<HouseServiceApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseServiceApplyActivity target, Object source) {
    return new HouseServiceApplyActivity_ViewBinding<>(target, finder, source);
  }
}
