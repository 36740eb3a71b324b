/*
 * Creates the row holder's binding for a given source view and returns it as the Unbinder that
 * later clears the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponListAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponListAdapter.ViewHolder target, Object source) {
    return new CouponListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
