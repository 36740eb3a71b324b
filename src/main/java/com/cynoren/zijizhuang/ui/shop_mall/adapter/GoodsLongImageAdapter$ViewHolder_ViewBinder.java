/*
 * ButterKnife factory for GoodsLongImageAdapter.ViewHolder: bind passes target, finder and source
 * to a new ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the annotated fields of GoodsLongImageAdapter.ViewHolder.
 */
public final class GoodsLongImageAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsLongImageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsLongImageAdapter.ViewHolder target, Object source) {
    return new GoodsLongImageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
