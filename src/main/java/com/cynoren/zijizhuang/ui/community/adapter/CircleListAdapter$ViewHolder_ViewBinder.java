/*
 * Connects ButterKnife's binder lookup to CircleListAdapter.ViewHolder: bind passes the finder,
 * holder and source to a new CircleListAdapter$ViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleListAdapter$ViewHolder_ViewBinder implements ViewBinder<CircleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CircleListAdapter.ViewHolder target, Object source) {
    return new CircleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
