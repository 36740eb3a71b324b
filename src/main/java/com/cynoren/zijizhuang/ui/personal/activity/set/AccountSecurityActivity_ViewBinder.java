package com.cynoren.zijizhuang.ui.personal.activity.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Called by Butter Knife to bind an AccountSecurityActivity; it returns the matching ViewBinding
 * as the Unbinder that later releases its views.
 */
public final class AccountSecurityActivity_ViewBinder implements ViewBinder<AccountSecurityActivity> {
  @Override public Unbinder bind(Finder finder, AccountSecurityActivity target, Object source) {
    return new AccountSecurityActivity_ViewBinding<>(target, finder, source);
  }
}
