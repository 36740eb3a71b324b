/*
 * Connects CouponListActivity to its views: bind creates a CouponListActivity_ViewBinding, whose
 * constructor looks up and assigns each bound view.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponListActivity_ViewBinder implements ViewBinder<CouponListActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponListActivity target, Object source) {
    return new CouponListActivity_ViewBinding<>(target, finder, source);
  }
}
