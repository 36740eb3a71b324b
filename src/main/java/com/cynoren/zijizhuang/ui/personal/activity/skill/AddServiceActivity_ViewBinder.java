/*
 * Butter Knife binder for AddServiceActivity: bind returns an AddServiceActivity_ViewBinding that
 * wires the form's views and click handlers to the activity.
 */
package com.cynoren.zijizhuang.ui.personal.activity.skill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成的布局注解
 *
 */
public final class AddServiceActivity_ViewBinder implements ViewBinder<AddServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, AddServiceActivity target, Object source) {
    return new AddServiceActivity_ViewBinding<>(target, finder, source);
  }
}
