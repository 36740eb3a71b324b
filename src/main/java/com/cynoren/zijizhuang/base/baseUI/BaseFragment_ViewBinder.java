package com.cynoren.zijizhuang.base.baseUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife ViewBinder for BaseFragment: bind only constructs a BaseFragment_ViewBinding, which
 * does every view lookup and listener setup and is returned as the Unbinder.
 */
public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return new BaseFragment_ViewBinding<>(target, finder, source);
  }
}
