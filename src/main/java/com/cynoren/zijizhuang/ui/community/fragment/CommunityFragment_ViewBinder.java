/*
 * Gives ButterKnife a binding for CommunityFragment by creating a CommunityFragment_ViewBinding
 * for the target, finder and source.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityFragment_ViewBinder implements ViewBinder<CommunityFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityFragment target, Object source) {
    return new CommunityFragment_ViewBinding<>(target, finder, source);
  }
}
