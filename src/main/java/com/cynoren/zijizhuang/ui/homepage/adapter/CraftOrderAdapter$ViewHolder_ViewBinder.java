/*
 * Binding factory that hands a craft order row holder and its view source to the matching
 * ViewBinding, which does the lookups.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CraftOrderAdapter$ViewHolder_ViewBinder implements ViewBinder<CraftOrderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CraftOrderAdapter.ViewHolder target, Object source) {
    return new CraftOrderAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
