/*
 * Gives ButterKnife the binding for StrategyListAdapter.ViewHolder: bind builds the object that
 * fills the holder's view fields and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyListAdapter$ViewHolder_ViewBinder implements ViewBinder<StrategyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StrategyListAdapter.ViewHolder target, Object source) {
    return new StrategyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
