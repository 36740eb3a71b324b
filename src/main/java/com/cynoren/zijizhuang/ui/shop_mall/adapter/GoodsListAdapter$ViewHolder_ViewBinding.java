/*
 * Fills a goods row holder's four view fields by looking up each ID in the source view, and clears
 * them again on unbind. The holder stays referenced until unbind, which nulls it, so a second
 * unbind fails.
 */
package com.cynoren.zijizhuang.ui.shop_mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class GoodsListAdapter$ViewHolder_ViewBinding<T extends GoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup names its field in the description text, so a missing or wrongly typed view
    // reports which field failed.
    target.imSign = finder.findRequiredViewAsType(source, R.id.im_sign, "field 'imSign'", ImageView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", RoundedImageView.class);
    target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imSign = null;
    target.imCover = null;
    target.tvDescription = null;
    target.tvPrice = null;

    this.target = null;
  }
}
