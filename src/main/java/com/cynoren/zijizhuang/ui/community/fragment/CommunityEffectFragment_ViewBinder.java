/*
 * Gives ButterKnife a binding for CommunityEffectFragment by wrapping the target, finder and
 * source in a CommunityEffectFragment_ViewBinding.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityEffectFragment_ViewBinder implements ViewBinder<CommunityEffectFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityEffectFragment target, Object source) {
    return new CommunityEffectFragment_ViewBinding<>(target, finder, source);
  }
}
