/*
 * Implements ButterKnife's ViewBinder for ConfirmOrderActivity by passing each bind request to a
 * new ConfirmOrderActivity_ViewBinding.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity target, Object source) {
    // Each call builds a separate binding from target, finder and source, and returns it as the
    // Unbinder the caller holds.
    return new com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
