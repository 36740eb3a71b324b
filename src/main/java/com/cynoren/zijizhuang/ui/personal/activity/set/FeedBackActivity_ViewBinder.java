/*
 * Called by Butter Knife to bind a FeedBackActivity; it returns FeedBackActivity_ViewBinding,
 * which also wires the submit button's click.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity> {
  @Override public Unbinder bind(Finder finder, FeedBackActivity target, Object source) {
    return new FeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
