/*
 * Binds and releases the five views of an order SKU row holder through ButterKnife: the
 * constructor writes each view it finds into the holder's fields, and unbind clears them again,
 * after which this binding cannot be used a second time.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Fills the SKU row holder's views by id; each id is required in the row layout.
 */
public class OrderSkuListAdapter$ViewHolder_ViewBinding<T extends OrderSkuListAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  protected T target;

  public OrderSkuListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view of another type makes the Finder throw, naming the field from the quoted text.
    target.imGoods = finder.findRequiredViewAsType(source, R.id.im_goods, "field 'imGoods'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imGoods = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.tvPrice = null;
    target.tvCount = null;

    this.target = null;
  }
}
