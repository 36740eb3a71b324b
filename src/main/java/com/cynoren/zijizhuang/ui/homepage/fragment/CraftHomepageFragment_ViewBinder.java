/*
 * Makes the CraftHomepageFragment binding and hands it back as the Unbinder that removes the views
 * and click listeners it attached.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CraftHomepageFragment_ViewBinder implements ViewBinder<CraftHomepageFragment> {
  @Override
  public Unbinder bind(Finder finder, CraftHomepageFragment target, Object source) {
    return new CraftHomepageFragment_ViewBinding<>(target, finder, source);
  }
}
