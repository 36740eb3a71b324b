/*
 * Returns a CraftDetailActivity_ViewBinding for the target, finder and source, and that binding
 * looks up all the activity's views in its constructor.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/*
* 手艺人详情
*
* */
public final class CraftDetailActivity_ViewBinder implements ViewBinder<CraftDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, CraftDetailActivity target, Object source) {
        return new CraftDetailActivity_ViewBinding<>(target, finder, source);
    }

}
