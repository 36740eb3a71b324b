package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of EffectDetailActivity.
 */
public final class EffectDetailActivity_ViewBinder implements ViewBinder<EffectDetailActivity> {
  /**
   * Builds a new EffectDetailActivity_ViewBinding; calling the returned Unbinder drops its view
   * references.
   */
  @Override
  public Unbinder bind(Finder finder, EffectDetailActivity target, Object source) {
    return new EffectDetailActivity_ViewBinding<>(target, finder, source);
  }
}
