package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that creates UserHomepageStrategyFragment_ViewBinding for a target.
 */
public final class UserHomepageStrategyFragment_ViewBinder implements ViewBinder<UserHomepageStrategyFragment>
{
    @Override
    public Unbinder bind(final Finder finder,
                         final UserHomepageStrategyFragment target,
                         final Object source)
    {
        return new UserHomepageStrategyFragment_ViewBinding<>(target, finder, source);
    }
}
