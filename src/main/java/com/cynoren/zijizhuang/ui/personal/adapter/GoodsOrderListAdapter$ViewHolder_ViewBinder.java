/*
 * Supplies ButterKnife with a factory for GoodsOrderListAdapter.ViewHolder: bind creates the
 * binding object that fills the holder's view fields and can later clear them.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsOrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsOrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsOrderListAdapter.ViewHolder target, Object source) {
    return new GoodsOrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
