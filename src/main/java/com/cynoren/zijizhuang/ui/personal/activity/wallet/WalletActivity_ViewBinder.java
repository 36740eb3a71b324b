/*
 * Connects WalletActivity to its views: bind returns a new WalletActivity_ViewBinding for the
 * given activity and view source.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletActivity_ViewBinder implements ViewBinder<WalletActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletActivity target, Object source) {
    return new WalletActivity_ViewBinding<>(target, finder, source);
  }
}
