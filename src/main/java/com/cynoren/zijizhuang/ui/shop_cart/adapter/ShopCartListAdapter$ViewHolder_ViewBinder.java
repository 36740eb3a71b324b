/*
 * Butter Knife binder that, when asked to bind a shop-cart row holder, builds the binding object
 * that looks up its views and can later clear them.
 */
package com.cynoren.zijizhuang.ui.shop_cart.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopCartListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopCartListAdapter.ViewHolder target, Object source) {
    return new ShopCartListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
