/*
 * Creates the AuthenticationActivity binding for a target and view source; the returned Unbinder
 * later releases those views and listeners.
 */
package com.cynoren.zijizhuang.ui.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationActivity_ViewBinder implements ViewBinder<AuthenticationActivity> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationActivity target, Object source) {
    return new AuthenticationActivity_ViewBinding<>(target, finder, source);
  }
}
