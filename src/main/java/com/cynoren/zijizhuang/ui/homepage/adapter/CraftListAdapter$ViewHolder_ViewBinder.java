/*
 * Binds a CraftListAdapter.ViewHolder by returning a new CraftListAdapter$ViewHolder_ViewBinding
 * that fills its view fields from source.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CraftListAdapter$ViewHolder_ViewBinder implements ViewBinder<CraftListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CraftListAdapter.ViewHolder target, Object source) {
    return new CraftListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
