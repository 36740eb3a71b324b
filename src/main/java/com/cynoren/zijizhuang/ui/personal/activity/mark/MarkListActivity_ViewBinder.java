/*
 * Hands the binding of a MarkListActivity to a new MarkListActivity_ViewBinding and returns it as
 * the Unbinder that releases it later.
 */
package com.cynoren.zijizhuang.ui.personal.activity.mark;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarkListActivity_ViewBinder implements ViewBinder<MarkListActivity> {

    @Override
    public Unbinder bind(Finder finder, MarkListActivity target, Object source) {
        return new MarkListActivity_ViewBinding<>(target, finder, source);
    }
}
