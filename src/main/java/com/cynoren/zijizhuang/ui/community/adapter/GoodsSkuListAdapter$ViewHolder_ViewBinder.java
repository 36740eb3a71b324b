/*
 * Gives ButterKnife the step that binds a GoodsSkuListAdapter.ViewHolder: bind builds the binding
 * object, whose constructor fills the holder's fields at once.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of GoodsSkuListAdapter.ViewHolder.
 */
public final class GoodsSkuListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsSkuListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsSkuListAdapter.ViewHolder target, Object source) {
    // The returned binding is the Unbinder, and its unbind clears the five fields.
    return new GoodsSkuListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
