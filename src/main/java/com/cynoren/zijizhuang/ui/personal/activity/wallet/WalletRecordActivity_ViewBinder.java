/*
 * Connects WalletRecordActivity to its views: bind returns a new WalletRecordActivity_ViewBinding
 * built from the activity and the view source.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletRecordActivity_ViewBinder implements ViewBinder<WalletRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletRecordActivity target, Object source) {
    return new WalletRecordActivity_ViewBinding<>(target, finder, source);
  }
}
