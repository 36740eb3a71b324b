/*
 * Factory that ButterKnife calls to create the SearchCityFragment_ViewBinding for a given target
 * fragment and its source.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCityFragment_ViewBinder implements ViewBinder<SearchCityFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchCityFragment target, Object source) {
    return new SearchCityFragment_ViewBinding<>(target, finder, source);
  }
}
