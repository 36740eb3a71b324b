/*
 * Binds the five view fields of OrderAssDetailActivity by id when constructed and sets them back
 * to null in unbind. Unlike the apply screen, it wires no click handlers, so there are no
 * listeners to remove.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class OrderAssDetailActivity_ViewBinding<T extends OrderAssDetailActivity> extends BaseActivity_ViewBinding<T> {
  public OrderAssDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerSku = finder.findRequiredViewAsType(source, R.id.recycler_sku, "field 'recyclerSku'", RecyclerView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvMoneyAmount = finder.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvLeave = finder.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.recyclerViewImage = finder.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() runs, so the fields below can still be reached and cleared.
    T target = (T) this.target;
    super.unbind();

    target.recyclerSku = null;
    target.tvReason = null;
    target.tvMoneyAmount = null;
    target.tvLeave = null;
    target.recyclerViewImage = null;
  }
}
