/*
 * Supplies ButterKnife with a factory that builds the binding wiring a VipManagerFragment's views
 * from a finder and source object.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipManagerFragment_ViewBinder implements ViewBinder<VipManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, VipManagerFragment target, Object source) {
    return new VipManagerFragment_ViewBinding<>(target, finder, source);
  }
}
