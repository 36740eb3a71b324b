/*
 * Supplies the binding for UserHomePageActivity: bind just constructs a
 * UserHomePageActivity_ViewBinding from the given target, finder and source.
 */
package com.cynoren.zijizhuang.ui.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserHomePageActivity_ViewBinder implements ViewBinder<UserHomePageActivity> {
  @Override public Unbinder bind(Finder finder, UserHomePageActivity target, Object source) {
    return new UserHomePageActivity_ViewBinding<>(target, finder, source);
  }
}
