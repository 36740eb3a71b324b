/*
 * Gives ButterKnife the step that binds a CircleCategoryAdapter.ViewHolder: bind builds the
 * binding object, whose constructor fills the holder's field at once.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of CircleCategoryAdapter.ViewHolder.
 */
public final class CircleCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<CircleCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CircleCategoryAdapter.ViewHolder target, Object source) {
    // The returned binding is the Unbinder, and its unbind clears the field.
    return new CircleCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
