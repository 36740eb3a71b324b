/*
 * Binds the search activity's status bar, tab layout, pager and search box to its fields, and
 * routes clicks on the back button to the no-argument onViewClicked(). unbind() clears those
 * fields and detaches the listener from the saved back-button view.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class CommunitySearchActivity_ViewBinding<T extends CommunitySearchActivity> extends BaseActivity_ViewBinding<T> {
  private View viewCommonSearchBtnLeft;

  public CommunitySearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails with the quoted description if the layout lacks the id, and the typed
    // lookups also fail if the view has a different class.
    target.commonSearchStatusBar = finder.findRequiredView(source, R.id.common_search_statusBar, "field 'commonSearchStatusBar'");
    target.communitySearchTab = finder.findRequiredViewAsType(source, R.id.community_search_tab, "field 'communitySearchTab'", TabLayout.class);
    target.communitySearchViewpager = finder.findRequiredViewAsType(source, R.id.community_search_viewpager, "field 'communitySearchViewpager'", ViewPager.class);
    target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The back button has no field on the activity, so its view is kept here only so that unbind
    // can remove the listener.
    View view = finder.findRequiredView(source, R.id.common_search_btnLeft, "method 'onViewClicked'");
    viewCommonSearchBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local before the base unbind runs, and the clearing below works
    // on this copy.
    T target = this.target;
    super.unbind();

    target.commonSearchStatusBar = null;
    target.communitySearchTab = null;
    target.communitySearchViewpager = null;
    target.editSearch = null;

    viewCommonSearchBtnLeft.setOnClickListener(null);
    viewCommonSearchBtnLeft = null;
  }
}
