/*
 * Binds the four views of a service item row into its holder through ButterKnife on construction,
 * and clears them again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Fills the service row holder's views by id; each id is required in the row layout.
 */
public class ServiceItemAdapter$ViewHolder_ViewBinding<T extends ServiceItemAdapter.ViewHolder> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  public ServiceItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view of the wrong type makes the Finder throw, naming the field from the quoted text.
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDelete = null;

    this.target = null;
  }
}
