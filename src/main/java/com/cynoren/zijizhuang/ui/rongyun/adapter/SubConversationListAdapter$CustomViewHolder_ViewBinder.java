/*
 * Butter Knife binder for the conversation-list view holder: bind wraps the target and its source
 * view in a ViewBinding, which fills the view fields at once.
 */
package com.cynoren.zijizhuang.ui.rongyun.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubConversationListAdapter$CustomViewHolder_ViewBinder implements ViewBinder<SubConversationListAdapter.CustomViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SubConversationListAdapter.CustomViewHolder target, Object source) {
    return new SubConversationListAdapter$CustomViewHolder_ViewBinding<>(target, finder, source);
  }
}
