/*
 * Factory that ButterKnife calls to create the RepairFastFragment_ViewBinding for a given target
 * fragment and its source.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairFastFragment_ViewBinder implements ViewBinder<RepairFastFragment> {
  @Override
  public Unbinder bind(Finder finder, RepairFastFragment target, Object source) {
    return new RepairFastFragment_ViewBinding<>(target, finder, source);
  }
}
