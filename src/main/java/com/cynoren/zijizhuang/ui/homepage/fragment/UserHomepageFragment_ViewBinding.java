/*
 * Binds UserHomepageFragment's status bar view, two right-hand buttons, location text, banner, tab
 * layout and pager, then gives eight views debounced click listeners. Each listener forwards the
 * clicked view to target.onViewClicked, so one method receives all eight sources. The two right
 * buttons are both fields and click sources, so each is found once and then cast. The other six
 * click views are kept only in private fields for unbind. unbind runs super.unbind, nulls the
 * seven target fields, then detaches and drops all eight listeners.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.stx.xhb.xbanner.XBanner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

/**
 * Binds the home page's search bar, banner and tab pager, and routes the city, search, service entry
 * and right-button clicks to onViewClicked.
 */
public class UserHomepageFragment_ViewBinding<T extends UserHomepageFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each of these eight fields holds a click source only so unbind can remove its listener.
   */
  private View firstBtnRightView;

  private View secBtnRightView;

  private View relLocalView;

  private View commonAddressSearchLinView;

  private View llButlerView;

  private View llRepairView;

  private View llFindCraftView;

  private View llAdviceView;

  public UserHomepageFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // This view is taken as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.commonAddressSearchStatusBar = finder.findRequiredView(source, R.id.common_address_search_statusBar, "field 'commonAddressSearchStatusBar'");
    // The view is found once with findRequiredView and then cast, because it is both a target
    // field and a click source. The description names both uses so a failure message covers both.
    view = finder.findRequiredView(source, R.id.comm_first_btn_right, "field 'firstBtnRight' and method 'onViewClicked'");
    // castView fails if the view under this id is not a Button.
    target.firstBtnRight = finder.castView(view, R.id.comm_first_btn_right, "field 'firstBtnRight'", Button.class);
    firstBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comm_sec_btn_right, "field 'secBtnRight' and method 'onViewClicked'");
    target.secBtnRight = finder.castView(view, R.id.comm_sec_btn_right, "field 'secBtnRight'", Button.class);
    secBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocal = finder.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.bannerHomepage = finder.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", XBanner.class);
    target.userHomepageTab = finder.findRequiredViewAsType(source, R.id.user_homepage_tab, "field 'userHomepageTab'", TabLayout.class);
    target.userHomepageViewpager = finder.findRequiredViewAsType(source, R.id.user_homepage_viewpager, "field 'userHomepageViewpager'", ViewPager.class);
    // The location row and the views after it are click-only; nothing is stored on the target for
    // them.
    view = finder.findRequiredView(source, R.id.rel_local, "method 'onViewClicked'");
    relLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_address_search_lin, "method 'onViewClicked'");
    commonAddressSearchLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_butler, "method 'onViewClicked'");
    llButlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair, "method 'onViewClicked'");
    llRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_find_craft, "method 'onViewClicked'");
    llFindCraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_advice, "method 'onViewClicked'");
    llAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind, in case the superclass clears its own
    // reference.
    T target = this.target;
    super.unbind();

    // Nulling the target's fields stops the fragment from keeping these views alive after
    // unbinding.
    target.commonAddressSearchStatusBar = null;
    target.firstBtnRight = null;
    target.secBtnRight = null;
    target.tvLocal = null;
    target.bannerHomepage = null;
    target.userHomepageTab = null;
    target.userHomepageViewpager = null;

    // Each listener is detached before its field is dropped, since the anonymous listener captures
    // target.
    firstBtnRightView.setOnClickListener(null);
    firstBtnRightView = null;
    secBtnRightView.setOnClickListener(null);
    secBtnRightView = null;
    relLocalView.setOnClickListener(null);
    relLocalView = null;
    commonAddressSearchLinView.setOnClickListener(null);
    commonAddressSearchLinView = null;
    llButlerView.setOnClickListener(null);
    llButlerView = null;
    llRepairView.setOnClickListener(null);
    llRepairView = null;
    llFindCraftView.setOnClickListener(null);
    llFindCraftView = null;
    llAdviceView.setOnClickListener(null);
    llAdviceView = null;
  }
}
