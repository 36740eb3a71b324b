/*
 * Fills the view fields of a CraftHomepageFragment and routes taps on three views to its
 * onViewClicked. unbind reverses this: it nulls every field and detaches each listener.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;
import com.cynoren.zijizhuang.view.CommTextSwichBtn;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class CraftHomepageFragment_ViewBinding<T extends CraftHomepageFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These three fields keep the views that received click listeners, so unbind can detach the
   * listeners even after the fragment's fields are cleared.
   */
  private View commFirstBtnRightView;

  private View commSecBtnRightView;

  private View llServiceAddressView;

  public CraftHomepageFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.commonAddressSearchStatusBar = finder.findRequiredView(source, R.id.common_address_search_statusBar, "field 'commonAddressSearchStatusBar'");

    View view;
    // One lookup serves both the field and the click handler, so the view must exist and, as the
    // next line checks, must be a Button.
    view = finder.findRequiredView(source, R.id.comm_first_btn_right, "field 'commFirstBtnRight' and method 'onViewClicked'");
    target.commFirstBtnRight = finder.castView(view, R.id.comm_first_btn_right, "field 'commFirstBtnRight'", Button.class);
    commFirstBtnRightView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked with the tapped view, so the
        // fragment must tell them apart by id.
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.comm_sec_btn_right, "field 'commSecBtnRight' and method 'onViewClicked'");
    target.commSecBtnRight = finder.castView(view, R.id.comm_sec_btn_right, "field 'commSecBtnRight'", Button.class);
    commSecBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.craftTab = finder.findRequiredViewAsType(source, R.id.craft_tab, "field 'craftTab'", PageNavigationView.class);
    target.commSwitch = finder.findRequiredViewAsType(source, R.id.comm_switch, "field 'commSwitch'", CommTextSwichBtn.class);
    // The view with id fl_state_off is bound as a FrameLayout into the field llStateOff.
    target.llStateOff = finder.findRequiredViewAsType(source, R.id.fl_state_off, "field 'llStateOff'", FrameLayout.class);
    target.tvServiceAddress = finder.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.recyclerViewOrder = finder.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'recyclerViewOrder'", RecyclerView.class);
    target.orderEmpty = finder.findRequiredViewAsType(source, R.id.order_empty, "field 'orderEmpty'", RelativeLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvMonthIncome = finder.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvYearIncome = finder.findRequiredViewAsType(source, R.id.tv_year_income, "field 'tvYearIncome'", TextView.class);

    // ll_service_address has no fragment field; only this binding keeps a reference to it, for
    // unbinding.
    view = finder.findRequiredView(source, R.id.ll_service_address, "method 'onViewClicked'");
    llServiceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class unbinds before this class clears its own fields.
    super.unbind();

    target.commonAddressSearchStatusBar = null;
    target.commFirstBtnRight = null;
    target.commSecBtnRight = null;
    target.craftTab = null;
    target.commSwitch = null;
    target.llStateOff = null;
    target.tvServiceAddress = null;
    target.recyclerViewOrder = null;
    target.orderEmpty = null;
    target.refreshLayout = null;
    target.appbar = null;
    target.tvMonthIncome = null;
    target.tvYearIncome = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment after unbind.
    commFirstBtnRightView.setOnClickListener(null);
    commFirstBtnRightView = null;
    commSecBtnRightView.setOnClickListener(null);
    commSecBtnRightView = null;
    llServiceAddressView.setOnClickListener(null);
    llServiceAddressView = null;
  }
}
