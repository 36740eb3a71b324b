/*
 * Creates the CommunityStrategyFragment_ViewBinding that fills the fragment's view fields, and
 * returns it as the Unbinder that later releases them.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityStrategyFragment_ViewBinder implements ViewBinder<CommunityStrategyFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityStrategyFragment target, Object source) {
    return new CommunityStrategyFragment_ViewBinding<>(target, finder, source);
  }
}
