/*
 * Creates the StrategyDetailActivity_ViewBinding for a target activity. The Unbinder it returns
 * later releases those views and click listeners.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyDetailActivity_ViewBinder implements ViewBinder<StrategyDetailActivity> {
  @Override public Unbinder bind(Finder finder, StrategyDetailActivity target, Object source) {
    return new StrategyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
