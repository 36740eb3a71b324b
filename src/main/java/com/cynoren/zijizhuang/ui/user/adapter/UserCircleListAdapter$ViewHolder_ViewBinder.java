/*
 * Lets ButterKnife bind a UserCircleListAdapter.ViewHolder: bind builds a ViewBinding that fills
 * the holder's view fields and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCircleListAdapter$ViewHolder_ViewBinder implements ViewBinder<UserCircleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UserCircleListAdapter.ViewHolder target, Object source) {
    return new UserCircleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
