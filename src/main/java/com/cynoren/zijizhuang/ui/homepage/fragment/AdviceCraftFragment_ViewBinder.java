/*
 * Builds the binding for an AdviceCraftFragment and returns it as the Unbinder that later undoes
 * that binding.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviceCraftFragment_ViewBinder implements ViewBinder<AdviceCraftFragment> {
  @Override
  public Unbinder bind(Finder finder, AdviceCraftFragment target, Object source) {
    return new AdviceCraftFragment_ViewBinding<>(target, finder, source);
  }
}
