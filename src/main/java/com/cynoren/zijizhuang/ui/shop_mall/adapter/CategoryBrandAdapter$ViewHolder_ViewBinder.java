/*
 * ButterKnife factory for CategoryBrandAdapter.ViewHolder: bind passes target, finder and source
 * to a new ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of CategoryBrandAdapter.ViewHolder.
 */
public final class CategoryBrandAdapter$ViewHolder_ViewBinder implements ViewBinder<CategoryBrandAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CategoryBrandAdapter.ViewHolder target, Object source) {
    return new CategoryBrandAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
