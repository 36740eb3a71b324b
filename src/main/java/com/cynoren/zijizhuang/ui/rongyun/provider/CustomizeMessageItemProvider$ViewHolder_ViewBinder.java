/*
 * Butter Knife binder for CustomizeMessageItemProvider.ViewHolder; bind returns a ViewBinding that
 * sets the holder's four view fields and can later clear them.
 */
package com.cynoren.zijizhuang.ui.rongyun.provider;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomizeMessageItemProvider$ViewHolder_ViewBinder implements ViewBinder<CustomizeMessageItemProvider.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomizeMessageItemProvider.ViewHolder target, Object source) {
    return new CustomizeMessageItemProvider$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
