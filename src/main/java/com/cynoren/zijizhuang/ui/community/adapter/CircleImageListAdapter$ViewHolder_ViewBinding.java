/*
 * Looks up the image view in an item's view source when constructed and nulls it on unbind,
 * keeping the holder only between the two calls.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Finds the bound views by id and clears them on unbind.
 */
public class CircleImageListAdapter$ViewHolder_ViewBinding<T extends CircleImageListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  public CircleImageListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imImage = finder.findRequiredViewAsType(source, R.id.im_image, "field 'imImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imImage = null;

    this.target = null;
  }
}
