/*
 * Gives ButterKnife the step that binds a HomepageSearchActivity by building its binding object.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that creates HomepageSearchActivity_ViewBinding for a target.
 */
public final class HomepageSearchActivity_ViewBinder implements ViewBinder<HomepageSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HomepageSearchActivity target, Object source) {
    // Views are found and listeners set inside that constructor.
    return new HomepageSearchActivity_ViewBinding<>(target, finder, source);
  }
}
