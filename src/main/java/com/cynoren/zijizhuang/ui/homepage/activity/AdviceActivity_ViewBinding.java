/*
 * Fills AdviceActivity's tab strip and view pager fields from the layout, failing if either view
 * is missing or has another type, and sets them back to null on unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class AdviceActivity_ViewBinding<T extends AdviceActivity> extends BaseActivity_ViewBinding<T> {

    public AdviceActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.adviceTab = finder.findRequiredViewAsType(source, R.id.advice_tab, "field 'adviceTab'", PageNavigationView.class);
        target.adviceViewPage = finder.findRequiredViewAsType(source, R.id.advice_view_page, "field 'adviceViewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because super.unbind() may reset this.target.
        T target = this.target;
        super.unbind();
        target.adviceTab = null;
        target.adviceViewPage = null;
    }
}
