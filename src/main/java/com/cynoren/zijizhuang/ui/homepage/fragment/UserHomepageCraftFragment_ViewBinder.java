/*
 * Butter Knife's entry point for UserHomepageCraftFragment: bind returns a new ViewBinding, which
 * looks up the fragment's views at once and clears them on unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserHomepageCraftFragment_ViewBinder implements ViewBinder<UserHomepageCraftFragment> {
  @Override
  public Unbinder bind(Finder finder, UserHomepageCraftFragment target, Object source) {
    return new UserHomepageCraftFragment_ViewBinding<>(target, finder, source);
  }
}
