package com.cynoren.zijizhuang.ui.homepage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that creates UserHomepageFragment_ViewBinding for a target.
 */
public final class UserHomepageFragment_ViewBinder implements ViewBinder<UserHomepageFragment>
{
    @Override
    public Unbinder bind(final Finder finder, final UserHomepageFragment target,
            final Object source)
    {
        return new UserHomepageFragment_ViewBinding<>(target, finder, source);
    }
}
