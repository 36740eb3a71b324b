/*
 * Creates the view binding that attaches AdviceActivity's tab strip and pager.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviceActivity_ViewBinder implements ViewBinder<AdviceActivity> {
  @Override
  public Unbinder bind(Finder finder, AdviceActivity target, Object source) {
    return new AdviceActivity_ViewBinding<>(target, finder, source);
  }
}
