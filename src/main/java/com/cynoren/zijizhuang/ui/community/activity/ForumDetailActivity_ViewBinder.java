/*
 * Creates a ForumDetailActivity_ViewBinding for the given activity and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForumDetailActivity_ViewBinder implements ViewBinder<ForumDetailActivity> {
  @Override public Unbinder bind(Finder finder, ForumDetailActivity target, Object source) {
    return new ForumDetailActivity_ViewBinding<>(target, finder, source);
  }
}
