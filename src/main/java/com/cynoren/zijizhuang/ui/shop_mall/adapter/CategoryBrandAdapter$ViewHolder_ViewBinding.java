/*
 * Fills CategoryBrandAdapter.ViewHolder.tvBrand with the tv_brand TextView from the source view
 * and nulls it in unbind. Unbind works only once: the cleared target makes a second call throw
 * IllegalStateException.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class CategoryBrandAdapter$ViewHolder_ViewBinding<T extends CategoryBrandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CategoryBrandAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBrand = null;

    this.target = null;
  }
}
