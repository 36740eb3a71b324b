/*
 * Finds each view of a SKU row by id and assigns it to the matching
 * OrderAssSkuListAdapter.ViewHolder field, and unbind nulls those fields and the held target. The
 * constructor must run before unbind, and a null target afterwards marks the binding as released.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.view.AmountView;

public class OrderAssSkuListAdapter$ViewHolder_ViewBinding<T extends OrderAssSkuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderAssSkuListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the row lacks this id or the view is of a different class, and the
    // quoted field name labels that error.
    target.checkCart = finder.findRequiredViewAsType(source, R.id.check_cart, "field 'checkCart'", CheckBox.class);
    target.imCart = finder.findRequiredViewAsType(source, R.id.im_cart, "field 'imCart'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cartAmount = finder.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", AmountView.class);
    target.tvFailLose = finder.findRequiredViewAsType(source, R.id.tv_fail_lose, "field 'tvFailLose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.checkCart = null;
    target.imCart = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.tvPrice = null;
    target.cartAmount = null;
    target.tvFailLose = null;

    this.target = null;
  }
}
