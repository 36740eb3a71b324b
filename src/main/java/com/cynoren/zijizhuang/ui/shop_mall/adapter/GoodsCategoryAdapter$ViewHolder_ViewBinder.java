/*
 * ButterKnife factory for GoodsCategoryAdapter.ViewHolder: bind passes target, finder and source
 * to a new ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of GoodsCategoryAdapter.ViewHolder.
 */
public final class GoodsCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsCategoryAdapter.ViewHolder target, Object source) {
    return new GoodsCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
