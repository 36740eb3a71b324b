/*
 * Sets the holder's image field from the source view and clears it again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Fills the image holder's view; the id is required in the item layout.
 */
public class OrderAssImageListAdapter$ViewHolder_ViewBinding<T extends OrderAssImageListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderAssImageListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imImage = finder.findRequiredViewAsType(source, R.id.im_image, "field 'imImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imImage = null;

    // Nulling target marks this binding as used up, which is what the check above tests.
    this.target = null;
  }
}
