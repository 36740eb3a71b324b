/*
 * Creates the RepairActivity_ViewBinding that assigns the activity's tab strip and pager, returned
 * as the Unbinder that later clears them.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairActivity_ViewBinder implements ViewBinder<RepairActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairActivity target, Object source) {
    return new RepairActivity_ViewBinding<>(target, finder, source);
  }
}
