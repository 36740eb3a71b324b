/*
 * Called by Butter Knife to bind an AboutActivity; it builds AboutActivity_ViewBinding, whose
 * Unbinder later releases the bound views.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override public Unbinder bind(Finder finder, AboutActivity target, Object source) {
    return new AboutActivity_ViewBinding<>(target, finder, source);
  }
}
