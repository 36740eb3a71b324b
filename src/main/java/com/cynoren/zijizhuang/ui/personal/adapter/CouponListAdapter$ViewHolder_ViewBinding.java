/*
 * Binds the price, time and rule text views of a coupon row holder and clears them on unbind,
 * which may run only once.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class CouponListAdapter$ViewHolder_ViewBinding<T extends CouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error quoting the field description if the id is missing or the view
   * has another type.
   */
  public CouponListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvTime = null;
    target.tvRule = null;

    this.target = null;
  }
}
