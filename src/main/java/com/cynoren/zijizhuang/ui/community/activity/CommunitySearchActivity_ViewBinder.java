/*
 * Supplies Butter Knife with the binding for the search activity by building a
 * CommunitySearchActivity_ViewBinding for the given target and source.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunitySearchActivity_ViewBinder implements ViewBinder<CommunitySearchActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunitySearchActivity target, Object source) {
    return new CommunitySearchActivity_ViewBinding<>(target, finder, source);
  }
}
