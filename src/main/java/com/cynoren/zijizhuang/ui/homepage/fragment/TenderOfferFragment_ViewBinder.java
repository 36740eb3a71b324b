/*
 * Factory that ButterKnife calls to create the TenderOfferFragment_ViewBinding for a given target
 * fragment and its source.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TenderOfferFragment_ViewBinder implements ViewBinder<TenderOfferFragment> {
  @Override
  public Unbinder bind(Finder finder, TenderOfferFragment target, Object source) {
    return new TenderOfferFragment_ViewBinding<>(target, finder, source);
  }
}
