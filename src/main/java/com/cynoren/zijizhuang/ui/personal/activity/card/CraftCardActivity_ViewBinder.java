/*
 * Creates the binding that attaches CraftCardActivity's views and click handlers, returned as an
 * Unbinder for later release.
 */
package com.cynoren.zijizhuang.ui.personal.activity.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CraftCardActivity_ViewBinder implements ViewBinder<CraftCardActivity> {
  @Override
  public Unbinder bind(Finder finder, CraftCardActivity target, Object source) {
    return new CraftCardActivity_ViewBinding<>(target, finder, source);
  }
}
