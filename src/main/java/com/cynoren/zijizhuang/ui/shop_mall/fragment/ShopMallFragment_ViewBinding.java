/*
 * Looks up the shop mall fragment's views in the given source, stores them in the fragment's
 * fields, and sends taps on the cart and search rows to the fragment's onViewClicked. The
 * constructor needs the fragment's layout to exist already, because every lookup is required and
 * fails if an id is absent. Later, unbind clears the same fields and detaches both listeners, so
 * the fragment no longer holds these views once its layout is gone.
 */
package com.cynoren.zijizhuang.ui.shop_mall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class ShopMallFragment_ViewBinding<T extends ShopMallFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener; the fragment's own llShopCart field is nulled
   * separately.
   */
  private View llShopCartView;
  /**
   * The search row has no fragment field, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View llSearchView;

  public ShopMallFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mallStatusBar = finder.findRequiredView(source, R.id.mall_status_bar, "field 'mallStatusBar'");
    target.recycleRecommend = finder.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycleRecommend'", SwipeMenuRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannerShopMall = finder.findRequiredViewAsType(source, R.id.banner_shop_mall, "field 'bannerShopMall'", XBanner.class);
    target.recyclerCategory = finder.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
    // The cart row is both a field and a click target, so it is looked up once and then cast,
    // rather than found twice.
    view = finder.findRequiredView(source, R.id.ll_shop_cart, "field 'llShopCart' and method 'onViewClicked'");
    target.llShopCart = finder.castView(view, R.id.ll_shop_cart, "field 'llShopCart'", LinearLayout.class);
    llShopCartView = view;
    // DebouncingOnClickListener drops a repeated tap fired in quick succession, so a quick double
    // tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which may clear this.target, so the fields below can still be
    // reached.
    T target = (T) this.target;
    super.unbind();

    target.mallStatusBar = null;
    target.recycleRecommend = null;
    target.refreshLayout = null;
    target.bannerShopMall = null;
    target.recyclerCategory = null;
    target.llShopCart = null;
    target.llEmpty = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
    llShopCartView.setOnClickListener(null);
    llShopCartView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
