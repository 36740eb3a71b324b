/*
 * Extends the base fragment binding: after the base binds its own views, it looks up the cart
 * fragment's required views. Clicks on the select-all box, the right top button and the bottom
 * balance button go to onViewClicked through debouncing listeners. Unbind clears the base
 * bindings, nulls the fragment fields and detaches the three listeners.
 */
package com.cynoren.zijizhuang.ui.shop_cart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class ShopCartFragment_ViewBinding<T extends ShopCartFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View checkAllCartView;

  private View secBtnRightView;

  private View linBalanceAccountView;

  public ShopCartFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvBalanceAccount = finder.findRequiredViewAsType(source, R.id.tv_balance_account, "field 'tvBalanceAccount'", TextView.class);
    target.recyclerViewCart = finder.findRequiredViewAsType(source, R.id.recycler_view_cart, "field 'recyclerViewCart'", SwipeMenuRecyclerView.class);
    View view;
    // check_all_cart is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for its listener.
    view = finder.findRequiredView(source, R.id.check_all_cart, "field 'checkAllCart' and method 'onViewClicked'");
    target.checkAllCart = finder.castView(view, R.id.check_all_cart, "field 'checkAllCart'", CheckBox.class);
    checkAllCartView = view;
    // DebouncingOnClickListener drops extra clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.linTotal = finder.findRequiredViewAsType(source, R.id.lin_total, "field 'linTotal'", LinearLayout.class);
    target.shopCartEmpty = finder.findRequiredViewAsType(source, R.id.shop_cart_empty, "field 'shopCartEmpty'", LinearLayout.class);
    target.linBottom = finder.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sec_btn_right, "method 'onViewClicked'");
    secBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_balance_account, "method 'onViewClicked'");
    linBalanceAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the field clearing below does not depend on what
    // the base unbind does to this.target.
    T target = this.target;

    super.unbind();

    target.tvBalanceAccount = null;
    target.recyclerViewCart = null;
    target.checkAllCart = null;
    target.tvTotalPrice = null;
    target.linTotal = null;
    target.shopCartEmpty = null;
    target.linBottom = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are gone.
    checkAllCartView.setOnClickListener(null);
    checkAllCartView = null;
    secBtnRightView.setOnClickListener(null);
    secBtnRightView = null;
    linBalanceAccountView.setOnClickListener(null);
    linBalanceAccountView = null;
  }
}
