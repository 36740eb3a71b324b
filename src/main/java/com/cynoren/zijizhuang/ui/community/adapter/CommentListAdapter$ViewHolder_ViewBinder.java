/*
 * Connects ButterKnife's binder lookup to CommentListAdapter.ViewHolder: bind passes the finder,
 * holder and source to a new CommentListAdapter$ViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentListAdapter$ViewHolder_ViewBinder implements ViewBinder<CommentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentListAdapter.ViewHolder target, Object source) {
    return new CommentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
