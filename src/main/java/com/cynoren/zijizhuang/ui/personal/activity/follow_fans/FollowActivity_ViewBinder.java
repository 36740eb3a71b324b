/*
 * Creates the FollowActivity view binding that ButterKnife uses. The Unbinder it returns releases
 * the four bound views again.
 */
package com.cynoren.zijizhuang.ui.personal.activity.follow_fans;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowActivity_ViewBinder implements ViewBinder<FollowActivity> {
    @Override public Unbinder bind(Finder finder, FollowActivity target, Object source) {
        return new FollowActivity_ViewBinding<>(target, finder, source);
    }
}
