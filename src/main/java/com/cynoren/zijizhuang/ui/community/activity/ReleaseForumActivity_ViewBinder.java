package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of ReleaseForumActivity.
 */
public final class ReleaseForumActivity_ViewBinder implements ViewBinder<ReleaseForumActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseForumActivity target, Object source) {
    // Each call builds a fresh binding that fills the target's fields at once. Its unbind clears
    // those fields again.
    return new ReleaseForumActivity_ViewBinding<>(target, finder, source);
  }
}
