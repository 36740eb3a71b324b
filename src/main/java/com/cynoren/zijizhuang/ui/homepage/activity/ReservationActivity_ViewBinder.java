/*
 * Binds a ReservationActivity by creating its ReservationActivity_ViewBinding and returning that
 * as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReservationActivity_ViewBinder implements ViewBinder<ReservationActivity> {
  @Override
  public Unbinder bind(Finder finder, ReservationActivity target, Object source) {
    return new ReservationActivity_ViewBinding<>(target, finder, source);
  }
}
