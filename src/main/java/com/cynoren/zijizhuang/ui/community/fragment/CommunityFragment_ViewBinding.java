/*
 * Butter Knife binding for CommunityFragment. The constructor finds the banner, tab bar, view
 * pager and release image in source and assigns them to the fragment's fields, and a debouncing
 * listener sends release-image clicks to onViewClicked. unbind clears those fields and removes the
 * listener.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.stx.xhb.xbanner.XBanner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class CommunityFragment_ViewBinding<T extends CommunityFragment> extends BaseFragment_ViewBinding<T> {
  private View imReleaseView;

  public CommunityFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.bannerCommunity = finder.findRequiredViewAsType(source, R.id.banner_community, "field 'bannerCommunity'", XBanner.class);
    target.communityTab = finder.findRequiredViewAsType(source, R.id.community_tab, "field 'communityTab'", PageNavigationView.class);
    target.communityViewPage = finder.findRequiredViewAsType(source, R.id.community_view_page, "field 'communityViewPage'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.im_release, "field 'imRelease' and method 'onViewClicked'");
    target.imRelease = finder.castView(view, R.id.im_release, "field 'imRelease'", ImageView.class);
    // The view is also kept here, because unbind needs it to detach the listener after the
    // fragment's own field has been cleared.
    imReleaseView = view;
    // The anonymous listener holds the fragment as target until it is detached in unbind.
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
    super.unbind();

    target.bannerCommunity = null;
    target.communityTab = null;
    target.communityViewPage = null;
    target.imRelease = null;

    imReleaseView.setOnClickListener(null);
    imReleaseView = null;
  }
}
