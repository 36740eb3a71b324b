/*
 * Gives ButterKnife a factory for OtherSkillAdapter.ViewHolder: bind passes the holder and its
 * source view to a new binding, which fills the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherSkillAdapter$ViewHolder_ViewBinder implements ViewBinder<OtherSkillAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OtherSkillAdapter.ViewHolder target, Object source) {
    return new OtherSkillAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
