/*
 * Creates the binding that attaches UserCardActivity's views and click handlers, returned as an
 * Unbinder for later release.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardActivity_ViewBinder implements ViewBinder<UserCardActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCardActivity target, Object source) {
    return new UserCardActivity_ViewBinding<>(target, finder, source);
  }
}
