/*
 * Gives Butter Knife a factory that creates a GoodsDetailActivity_ViewBinding for the given
 * activity and view source.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailActivity_ViewBinder implements ViewBinder<GoodsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailActivity target, Object source) {
    return new GoodsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
