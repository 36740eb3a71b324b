/*
 * Butter Knife's entry point for UserHomepageEffectFragment: bind returns a new
 * UserHomepageEffectFragment_ViewBinding for the given target and source.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserHomepageEffectFragment_ViewBinder implements ViewBinder<UserHomepageEffectFragment> {
  @Override
  public Unbinder bind(Finder finder, UserHomepageEffectFragment target, Object source) {
    return new UserHomepageEffectFragment_ViewBinding<>(target, finder, source);
  }
}
