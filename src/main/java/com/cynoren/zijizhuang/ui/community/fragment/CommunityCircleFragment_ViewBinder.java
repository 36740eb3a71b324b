/*
 * Builds a CommunityCircleFragment_ViewBinding that looks up the fragment's views from source and
 * returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityCircleFragment_ViewBinder implements ViewBinder<CommunityCircleFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityCircleFragment target, Object source) {
    return new CommunityCircleFragment_ViewBinding<>(target, finder, source);
  }
}
