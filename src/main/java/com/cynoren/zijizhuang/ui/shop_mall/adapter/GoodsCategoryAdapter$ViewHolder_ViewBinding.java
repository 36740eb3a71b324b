/*
 * Fills GoodsCategoryAdapter.ViewHolder.tvCategory with the tv_category TextView from the source
 * view and nulls it in unbind. Unbind works only once: the cleared target makes a second call
 * throw IllegalStateException.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class GoodsCategoryAdapter$ViewHolder_ViewBinding<T extends GoodsCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCategory = null;

    this.target = null;
  }
}
