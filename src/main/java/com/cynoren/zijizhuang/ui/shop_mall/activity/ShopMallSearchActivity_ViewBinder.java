/*
 * Hands binding of a ShopMallSearchActivity to ShopMallSearchActivity_ViewBinding, whose instance
 * is the Unbinder used later to release the views.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMallSearchActivity_ViewBinder implements ViewBinder<ShopMallSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopMallSearchActivity target, Object source) {
    return new ShopMallSearchActivity_ViewBinding<>(target, finder, source);
  }
}
