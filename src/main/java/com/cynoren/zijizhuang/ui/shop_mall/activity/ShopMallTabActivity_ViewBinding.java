/*
 * Looks up each view the activity needs by id, casts it to the type of the matching activity field
 * and assigns it. Clicks on the sell-count and price headers are sent to onViewClicked through
 * debouncing listeners. unbind reverses this: it clears the activity's view fields and removes
 * both click listeners. The base binding handles views shared with the base activity.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ShopMallTabActivity_ViewBinding<T extends ShopMallTabActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are set to null.
   */
  private View llSellCountView;

  private View llPriceView;

  public ShopMallTabActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first and binds the views declared on the base activity.
    super(target, finder, source);

    target.recycleTab = finder.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", SwipeMenuRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.ll_sell_count, "field 'llSellCount' and method 'onViewClicked'");
    target.llSellCount = finder.castView(view, R.id.ll_sell_count, "field 'llSellCount'", LinearLayout.class);
    llSellCountView = view;
    // A debouncing listener ignores a rapid repeat tap, so one header tap sends one list request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellCount = finder.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvScreenPrice = finder.findRequiredViewAsType(source, R.id.tv_screen_price, "field 'tvScreenPrice'", TextView.class);
    target.imSellIcon = finder.findRequiredViewAsType(source, R.id.im_sell_icon, "field 'imSellIcon'", ImageView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.sec_btn_right, "field 'btnRight'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, and the fields below are cleared
    // through this local after the base unbind has run.
    T target = this.target;

    super.unbind();

    target.recycleTab = null;
    target.refreshLayout = null;
    target.llSellCount = null;
    target.llPrice = null;
    target.tvSellCount = null;
    target.tvScreenPrice = null;
    target.imSellIcon = null;
    target.btnRight = null;

    // Removing the listeners stops the header views from keeping references to this binding and to
    // the activity.
    llSellCountView.setOnClickListener(null);
    llSellCountView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
