/*
 * Finds each required view of a cart row in the source by id, casts it to its widget type and
 * stores it on the holder; unbind later nulls all nine of those fields and drops the holder. The
 * constructor does every lookup at once, so a layout missing any of these ids fails at bind time
 * rather than at first use.
 */
package com.cynoren.zijizhuang.ui.shop_cart.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.view.AmountView;

public class ShopCartListAdapter$ViewHolder_ViewBinding<T extends ShopCartListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public ShopCartListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.checkCart = finder.findRequiredViewAsType(source, R.id.check_cart, "field 'checkCart'", CheckBox.class);
    target.imCart = finder.findRequiredViewAsType(source, R.id.im_cart, "field 'imCart'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cartAmount = finder.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", AmountView.class);
    target.tvFailLose = finder.findRequiredViewAsType(source, R.id.tv_fail_lose, "field 'tvFailLose'", TextView.class);
    target.tvGoodsNotAble = finder.findRequiredViewAsType(source, R.id.tv_goods_not_available, "field 'tvGoodsNotAble'", TextView.class);
    target.ivNotAvailable = finder.findRequiredViewAsType(source, R.id.iv_not_available, "field 'ivNotAvailable'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkCart = null;
    target.imCart = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.tvPrice = null;
    target.cartAmount = null;
    target.tvFailLose = null;
    target.tvGoodsNotAble = null;
    target.ivNotAvailable = null;

    // Clearing the reference here is what arms the double-unbind check above.
    this.target = null;
  }
}
