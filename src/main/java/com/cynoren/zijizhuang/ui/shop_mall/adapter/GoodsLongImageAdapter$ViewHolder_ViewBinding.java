/*
 * Fills GoodsLongImageAdapter.ViewHolder.imLong with the im_long ImageView from the source view
 * and nulls it in unbind. Unbind works only once: the cleared target makes a second call throw
 * IllegalStateException.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class GoodsLongImageAdapter$ViewHolder_ViewBinding<T extends GoodsLongImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsLongImageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imLong = finder.findRequiredViewAsType(source, R.id.im_long, "field 'imLong'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imLong = null;

    this.target = null;
  }
}
