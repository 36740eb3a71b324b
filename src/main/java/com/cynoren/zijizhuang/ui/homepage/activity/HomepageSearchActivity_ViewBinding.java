/*
 * Fills four view fields of a HomepageSearchActivity and makes the back button call its
 * no-argument onViewClicked; unbind undoes both after the base binding's own unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the home search bar and its tab pager; the back button goes to onViewClicked.
 */
public class HomepageSearchActivity_ViewBinding<T extends HomepageSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View commonSearchBtnLeftView;

  public HomepageSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The status bar is stored as a plain View with no type check, unlike the typed lookups below.
    target.commonSearchStatusBar = finder.findRequiredView(source, R.id.common_search_statusBar, "field 'commonSearchStatusBar'");
    target.homepageSearchTab = finder.findRequiredViewAsType(source, R.id.homepage_search_tab, "field 'homepageSearchTab'", TabLayout.class);
    target.homepageSearchViewpager = finder.findRequiredViewAsType(source, R.id.homepage_search_viewpager, "field 'homepageSearchViewpager'", ViewPager.class);
    target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.common_search_btnLeft, "method 'onViewClicked'");
    commonSearchBtnLeftView = view;
    // The debouncing listener ignores a click that comes before the main thread has run the
    // re-enable it posts after the previous click on any debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied into a local before super.unbind() so the activity's fields can still
    // be nulled below.
    super.unbind();

    target.commonSearchStatusBar = null;
    target.homepageSearchTab = null;
    target.homepageSearchViewpager = null;
    target.editSearch = null;

    commonSearchBtnLeftView.setOnClickListener(null);
    commonSearchBtnLeftView = null;
  }
}
