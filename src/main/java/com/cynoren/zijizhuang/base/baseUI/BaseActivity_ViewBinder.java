/*
 * ButterKnife ViewBinder for BaseActivity: bind only constructs a BaseActivity_ViewBinding, which
 * does every view lookup and listener setup and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.base.baseUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
