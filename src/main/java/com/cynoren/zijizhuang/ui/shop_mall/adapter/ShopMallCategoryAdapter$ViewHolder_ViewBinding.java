/*
 * Fills ShopMallCategoryAdapter.ViewHolder.imIcon with the im_icon ImageView and tvName with the
 * tv_name TextView from the source view, and nulls both in unbind. Unbind works only once: the
 * cleared target makes a second call throw IllegalStateException.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class ShopMallCategoryAdapter$ViewHolder_ViewBinding<T extends ShopMallCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopMallCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imIcon = finder.findRequiredViewAsType(source, R.id.im_icon, "field 'imIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imIcon = null;
    target.tvName = null;

    this.target = null;
  }
}
