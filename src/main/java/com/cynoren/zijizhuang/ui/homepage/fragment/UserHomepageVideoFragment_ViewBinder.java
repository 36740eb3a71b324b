/*
 * Lets ButterKnife bind a UserHomepageVideoFragment by returning a new
 * UserHomepageVideoFragment_ViewBinding for the given finder and source.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserHomepageVideoFragment_ViewBinder implements ViewBinder<UserHomepageVideoFragment> {
  @Override
  public Unbinder bind(Finder finder, UserHomepageVideoFragment target, Object source) {
    return new UserHomepageVideoFragment_ViewBinding<>(target, finder, source);
  }
}
