/*
 * Assigns a CitySelectActivity's views to its bound fields and routes clicks on the back and
 * refresh containers to onViewClicked; unbind clears the fields and detaches both click listeners.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class CitySelectActivity_ViewBinding<T extends CitySelectActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listeners it set on these views.
   */
  private View view2131296754;

  private View view2131296796;

  /**
   * Each required lookup fails if its id is missing from source, so the layout must contain all
   * seven ids.
   */
  public CitySelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.cityStatusBar = finder.findRequiredView(source, R.id.city_status_bar, "field 'cityStatusBar'");
    target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.indexableLayout = finder.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvRefresh = finder.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131296754 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_refresh, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, the activity's bound fields are null and the two views no longer hold click
   * listeners.
   */
  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.cityStatusBar = null;
    target.editSearch = null;
    target.indexableLayout = null;
    target.tvLocation = null;
    target.tvRefresh = null;

    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
  }
}
