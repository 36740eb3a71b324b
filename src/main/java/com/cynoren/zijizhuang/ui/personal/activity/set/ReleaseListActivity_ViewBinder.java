/*
 * Butter Knife binder for ReleaseListActivity: bind creates a ReleaseListActivity_ViewBinding that
 * fills the activity's view fields and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成的布局注解
 *
 */
public final class ReleaseListActivity_ViewBinder implements ViewBinder<ReleaseListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseListActivity target, Object source) {
    return new ReleaseListActivity_ViewBinding<>(target, finder, source);
  }
}
