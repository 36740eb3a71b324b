/*
 * Creates the row holder's binding for a given source view and returns it as the Unbinder that
 * later clears the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansFollowAdapter$ViewHolder_ViewBinder implements ViewBinder<FansFollowAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FansFollowAdapter.ViewHolder target, Object source) {
    return new FansFollowAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
