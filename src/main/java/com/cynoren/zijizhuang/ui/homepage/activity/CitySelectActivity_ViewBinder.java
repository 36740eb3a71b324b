/*
 * Lets ButterKnife bind a CitySelectActivity by creating the matching
 * CitySelectActivity_ViewBinding, which also serves as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CitySelectActivity_ViewBinder implements ViewBinder<CitySelectActivity> {
  @Override
  public Unbinder bind(Finder finder, CitySelectActivity target, Object source) {
    return new CitySelectActivity_ViewBinding<>(target, finder, source);
  }
}
