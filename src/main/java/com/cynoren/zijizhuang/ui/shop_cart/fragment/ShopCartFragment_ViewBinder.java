/*
 * Butter Knife binder that creates the fragment's view binding, which fills its view fields and
 * wires the three click targets.
 */
package com.cynoren.zijizhuang.ui.shop_cart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartFragment_ViewBinder implements ViewBinder<ShopCartFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopCartFragment target, Object source) {
    return new ShopCartFragment_ViewBinding<>(target, finder, source);
  }
}
