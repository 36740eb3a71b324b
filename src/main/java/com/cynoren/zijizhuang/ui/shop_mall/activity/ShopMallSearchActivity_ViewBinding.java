/*
 * Looks up each annotated view of ShopMallSearchActivity by id, casts it to its field type and
 * assigns it, and routes clicks on four views to onViewClicked. The base binding runs first for
 * views the parent activity declares. unbind reverses both steps: it clears the activity's view
 * fields and detaches the four click listeners. The description strings name the field or method
 * involved when a required view is absent from the layout.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ShopMallSearchActivity_ViewBinding<T extends ShopMallSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View commBtnRightView;
  private View commonSearchBtnLeftView;
  private View llSellCountView;
  private View llPriceView;

  public ShopMallSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.commonSearchStatusBar = finder.findRequiredView(source, R.id.common_search_statusBar, "field 'commonSearchStatusBar'");
    View view;
    view = finder.findRequiredView(source, R.id.comm_btn_right, "field 'commBtnRight' and method 'onViewClicked'");
    target.commBtnRight = finder.castView(view, R.id.comm_btn_right, "field 'commBtnRight'", Button.class);
    commBtnRightView = view;
    // A debouncing listener drops a click that follows another before its reset, so a double tap
    // does not open the cart twice or send two sort requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.recycleResult = finder.findRequiredViewAsType(source, R.id.recycle_result, "field 'recycleResult'", SwipeMenuRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llResult = finder.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvSellCount = finder.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvScreenPrice = finder.findRequiredViewAsType(source, R.id.tv_screen_price, "field 'tvScreenPrice'", TextView.class);
    target.imSellIcon = finder.findRequiredViewAsType(source, R.id.im_sell_icon, "field 'imSellIcon'", ImageView.class);
    // The back button and the two sort rows are bound only for clicks and have no matching field
    // in the activity.
    view = finder.findRequiredView(source, R.id.common_search_btnLeft, "method 'onViewClicked'");
    commonSearchBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sell_count, "method 'onViewClicked'");
    llSellCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local before the base unbind runs, so this method keeps its reference even if the
    // base clears its own.
    T target = this.target;

    super.unbind();

    // Nulling the fields stops the activity from holding views after unbind.
    target.commonSearchStatusBar = null;
    target.commBtnRight = null;
    target.llHistory = null;
    target.recycleResult = null;
    target.refreshLayout = null;
    target.llResult = null;
    target.editSearch = null;
    target.tvSellCount = null;
    target.tvScreenPrice = null;
    target.imSellIcon = null;

    // Removing the listeners drops the views' references back to the activity; because these
    // fields are then nulled, a second unbind cannot complete.
    commBtnRightView.setOnClickListener(null);
    commBtnRightView = null;
    commonSearchBtnLeftView.setOnClickListener(null);
    commonSearchBtnLeftView = null;
    llSellCountView.setOnClickListener(null);
    llSellCountView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
