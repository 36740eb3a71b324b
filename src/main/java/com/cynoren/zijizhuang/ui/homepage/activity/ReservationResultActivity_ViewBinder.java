/*
 * Creates a ReservationResultActivity_ViewBinding for the given result screen and returns it as
 * the Unbinder used to release the binding later.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReservationResultActivity_ViewBinder implements ViewBinder<ReservationResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ReservationResultActivity target, Object source) {
    return new ReservationResultActivity_ViewBinding<>(target, finder, source);
  }
}
