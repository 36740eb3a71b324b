/*
 * Lets ButterKnife bind a PersonalFragment by returning a new PersonalFragment_ViewBinding for the
 * given target, finder and source.
 */
package com.cynoren.zijizhuang.ui.personal.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragment_ViewBinder implements ViewBinder<PersonalFragment> {
  @Override
  public Unbinder bind(Finder finder, final PersonalFragment target, Object source) {
    return new PersonalFragment_ViewBinding<>(target, finder, source);
  }
}
