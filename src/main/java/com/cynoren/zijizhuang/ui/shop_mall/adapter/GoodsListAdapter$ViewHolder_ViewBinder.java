/*
 * Supplies Butter Knife with a binder for a GoodsListAdapter row holder; bind creates the binding
 * object that fills the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GoodsListAdapter.ViewHolder target, Object source) {
        return new GoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
