/*
 * Creates the view binding for a CommunityVideoFragment, which looks up its views in the given
 * source.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityVideoFragment_ViewBinder implements ViewBinder<CommunityVideoFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityVideoFragment target, Object source) {
    return new CommunityVideoFragment_ViewBinding<>(target, finder, source);
  }
}
