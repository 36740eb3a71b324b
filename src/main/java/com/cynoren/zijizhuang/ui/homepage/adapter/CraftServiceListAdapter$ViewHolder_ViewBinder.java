/*
 * Binding factory that passes a service list row holder and its view source to the matching
 * ViewBinding for lookup.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CraftServiceListAdapter$ViewHolder_ViewBinder implements ViewBinder<CraftServiceListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CraftServiceListAdapter.ViewHolder target, Object source) {
    return new CraftServiceListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
