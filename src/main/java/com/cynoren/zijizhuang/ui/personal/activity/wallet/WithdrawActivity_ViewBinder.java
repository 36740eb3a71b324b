/*
 * Connects WithdrawActivity to its views: bind returns a new WithdrawActivity_ViewBinding for the
 * activity and the view source.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawActivity_ViewBinder implements ViewBinder<WithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawActivity target, Object source) {
    return new WithdrawActivity_ViewBinding<>(target, finder, source);
  }
}
