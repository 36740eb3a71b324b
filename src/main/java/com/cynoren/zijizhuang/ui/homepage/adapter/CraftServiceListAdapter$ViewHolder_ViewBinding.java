/*
 * Fills the four view fields of a service list row holder by resource id and type, and nulls them
 * in unbind(). That method throws if the bindings were already cleared.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class CraftServiceListAdapter$ViewHolder_ViewBinding<T extends CraftServiceListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public CraftServiceListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong widget type throws here, naming the field in the message.
    target.imCraftHead = finder.findRequiredViewAsType(source, R.id.im_craft_head, "field 'imCraftHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuidePrice = finder.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvReservation = finder.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind(), so a second call fails instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCraftHead = null;
    target.tvName = null;
    target.tvGuidePrice = null;
    target.tvReservation = null;

    this.target = null;
  }
}
