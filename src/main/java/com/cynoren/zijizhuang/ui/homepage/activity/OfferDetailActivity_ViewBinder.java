/*
 * Creates the OfferDetailActivity_ViewBinding that fills the activity's view fields from source
 * and returns it as the Unbinder that later releases them.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfferDetailActivity_ViewBinder implements ViewBinder<OfferDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OfferDetailActivity target, Object source) {
    return new OfferDetailActivity_ViewBinding<>(target, finder, source);
  }
}
