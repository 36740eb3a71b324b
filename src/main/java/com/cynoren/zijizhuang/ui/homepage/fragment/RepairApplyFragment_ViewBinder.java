/*
 * Returns the RepairApplyFragment binding as an Unbinder, so that the fragment's bound views can
 * later be released.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairApplyFragment_ViewBinder implements ViewBinder<RepairApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, RepairApplyFragment target, Object source) {
    return new RepairApplyFragment_ViewBinding<>(target, finder, source);
  }
}
