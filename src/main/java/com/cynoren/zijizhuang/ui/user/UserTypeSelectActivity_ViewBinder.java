/*
 * Supplies the binding for UserTypeSelectActivity: bind just constructs a
 * UserTypeSelectActivity_ViewBinding from the given target, finder and source.
 */
package com.cynoren.zijizhuang.ui.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserTypeSelectActivity_ViewBinder implements ViewBinder<UserTypeSelectActivity> {
  @Override public Unbinder bind(Finder finder, UserTypeSelectActivity target, Object source) {
    return new UserTypeSelectActivity_ViewBinding<>(target, finder, source);
  }
}
