/*
 * Hands ButterKnife a GoodCategoryActivity_ViewBinding for the given activity and view source,
 * returned as its Unbinder.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodCategoryActivity_ViewBinder implements ViewBinder<GoodCategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodCategoryActivity target, Object source) {
    return new GoodCategoryActivity_ViewBinding<>(target, finder, source);
  }
}
