/*
 * ButterKnife factory for ShopMallCategoryAdapter.ViewHolder: bind passes target, finder and
 * source to a new ViewBinding, which fills both fields and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of ShopMallCategoryAdapter.ViewHolder.
 */
public final class ShopMallCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopMallCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopMallCategoryAdapter.ViewHolder target, Object source) {
    return new ShopMallCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
