/*
 * Fills the five views of a GoodsSkuListAdapter holder, one image and four texts, when
 * constructed, and nulls them on unbind; the holder is kept only until then.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class GoodsSkuListAdapter$ViewHolder_ViewBinding<T extends GoodsSkuListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as spent.
   */
  protected T target;

  public GoodsSkuListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.imSku = finder.findRequiredViewAsType(source, R.id.im_sku, "field 'imSku'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = finder.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = finder.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imSku = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.tvPrice = null;
    target.tvQuantity = null;

    this.target = null;
  }
}
