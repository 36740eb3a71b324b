/*
 * Runs the base binding, then looks up the pager and bottom tab bar by id in the source and
 * assigns them to the activity. findRequiredViewAsType fails if either view is missing or has the
 * wrong type. unbind calls the base unbind first, then nulls both fields.
 */
package com.cynoren.zijizhuang.ui.main;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class HomeMainActivity_ViewBinding<T extends HomeMainActivity> extends BaseActivity_ViewBinding<T> {
  public HomeMainActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mainViewPage = finder.findRequiredViewAsType(source, R.id.main_view_page, "field 'mainViewPage'", NoTouchViewPager.class);
    target.mainTab = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mainViewPage = null;
    target.mainTab = null;
  }
}
