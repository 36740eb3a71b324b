/*
 * Looks up the category label in an item's view source when constructed and keeps the holder until
 * unbind nulls the field.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class CircleCategoryAdapter$ViewHolder_ViewBinding<T extends CircleCategoryAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as spent.
   */
  protected T target;

  public CircleCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCircleCategory = finder.findRequiredViewAsType(source, R.id.tv_circle_category, "field 'tvCircleCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCircleCategory = null;

    this.target = null;
  }
}
