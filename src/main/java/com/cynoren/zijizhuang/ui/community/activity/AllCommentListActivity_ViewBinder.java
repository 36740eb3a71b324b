/*
 * Supplies ButterKnife with the binding for AllCommentListActivity: bind hands the target, finder
 * and source to a new AllCommentListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of the annotated views of AllCommentListActivity to AllCommentListActivity_ViewBinding.
 */
public final class AllCommentListActivity_ViewBinder implements ViewBinder<AllCommentListActivity> {
  @Override
  public Unbinder bind(Finder finder, AllCommentListActivity target, Object source) {
    return new AllCommentListActivity_ViewBinding<>(target, finder, source);
  }
}
