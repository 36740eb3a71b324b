/*
 * Fills CouponListActivity's bound fields from the layout and clears them again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> extends BaseActivity_ViewBinding<T> {
  public CouponListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type, and puts the
    // quoted field name into that error message.
    target.recyclerCoupon = finder.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", RecyclerView.class);
    target.couponEmpty = finder.findRequiredViewAsType(source, R.id.coupon_empty, "field 'couponEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so its fields can still be nulled
    // afterwards.
    T target = this.target;

    super.unbind();

    target.recyclerCoupon = null;
    target.couponEmpty = null;
  }
}
