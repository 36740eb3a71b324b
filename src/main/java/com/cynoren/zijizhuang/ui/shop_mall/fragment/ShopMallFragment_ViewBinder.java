/*
 * Gives Butter Knife the binder for ShopMallFragment; bind builds the binding object that fills
 * the fragment's annotated view fields.
 */
package com.cynoren.zijizhuang.ui.shop_mall.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMallFragment_ViewBinder implements ViewBinder<ShopMallFragment> {
    @Override
    public Unbinder bind(Finder finder, ShopMallFragment target, Object source) {
        return new ShopMallFragment_ViewBinding<>(target, finder, source);
    }
}
