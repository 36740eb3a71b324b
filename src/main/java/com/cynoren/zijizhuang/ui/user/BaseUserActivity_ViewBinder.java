/*
 * ButterKnife entry point for BaseUserActivity: bind returns a new BaseUserActivity_ViewBinding,
 * which does the lookups and the later unbinding.
 */
package com.cynoren.zijizhuang.ui.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseUserActivity_ViewBinder implements ViewBinder<BaseUserActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseUserActivity target, Object source) {
    return new BaseUserActivity_ViewBinding<>(target, finder, source);
  }
}
