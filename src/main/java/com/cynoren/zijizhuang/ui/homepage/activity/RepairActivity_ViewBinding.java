/*
 * Assigns RepairActivity's bottom tab strip and ViewPager by id after the base binding has run,
 * failing when either view is missing or has another type. unbind lets the base class unbind
 * first, then nulls both fields.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class RepairActivity_ViewBinding<T extends RepairActivity> extends BaseActivity_ViewBinding<T> {
  public RepairActivity_ViewBinding
      (final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.repairTab = finder.findRequiredViewAsType(source, R.id.repair_tab, "field 'repairTab'", PageNavigationView.class);
    target.repairViewPage = finder.findRequiredViewAsType(source, R.id.repair_view_page, "field 'repairViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.repairTab = null;
    target.repairViewPage = null;
  }
}
