/*
 * Builds the view binding for a ShopMallTabActivity by passing the finder and view source to
 * ShopMallTabActivity_ViewBinding.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMallTabActivity_ViewBinder implements ViewBinder<ShopMallTabActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopMallTabActivity target, Object source) {
    return new ShopMallTabActivity_ViewBinding<>(target, finder, source);
  }
}
