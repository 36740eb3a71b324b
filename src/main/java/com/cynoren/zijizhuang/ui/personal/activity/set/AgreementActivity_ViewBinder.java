/*
 * Called by Butter Knife to bind an AgreementActivity; it returns AgreementActivity_ViewBinding as
 * the Unbinder for its WebView.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
