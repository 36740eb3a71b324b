package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one wallet record row holder.
 */
public final class WalletRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<WalletRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WalletRecordAdapter.ViewHolder target, Object source) {
    // The returned binding fills the holder's fields while it is built, and is the object whose
    // unbind later clears them.
    return new WalletRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
