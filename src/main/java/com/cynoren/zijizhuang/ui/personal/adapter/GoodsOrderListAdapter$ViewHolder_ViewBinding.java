/*
 * Looks up each view of an order row by resource id and stores it in the matching
 * GoodsOrderListAdapter.ViewHolder field, and unbind sets all those fields back to null. The
 * binding keeps the holder in target between the two calls, so the constructor must run before
 * unbind, and a null target records that unbind has already run.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.widget.layout.OrderBottomLayout;

public class GoodsOrderListAdapter$ViewHolder_ViewBinding<T extends GoodsOrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsOrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is of another class, and
    // the quoted field name labels that error.
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recycleSku = finder.findRequiredViewAsType(source, R.id.recycle_sku, "field 'recycleSku'", RecyclerView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.orderButton = finder.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", OrderBottomLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvNum = null;
    target.tvStatus = null;
    target.recycleSku = null;
    target.tvTotalCount = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.orderButton = null;

    this.target = null;
  }
}
