/*
 * Binds a WorkRateActivity by returning a WorkRateActivity_ViewBinding that looks up its views
 * through the given Finder and source.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkRateActivity_ViewBinder implements ViewBinder<WorkRateActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkRateActivity target, Object source) {
    return new WorkRateActivity_ViewBinding<>(target, finder, source);
  }
}
