/*
 * Creates the ConstructionSupportFragment binding, and the Unbinder it returns is what later
 * releases the fragment's bound views.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionSupportFragment_ViewBinder implements ViewBinder<ConstructionSupportFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionSupportFragment target, Object source) {
    return new ConstructionSupportFragment_ViewBinding<>(target, finder, source);
  }
}
