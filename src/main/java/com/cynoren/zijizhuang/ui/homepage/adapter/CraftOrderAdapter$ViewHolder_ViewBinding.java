/*
 * Fills a CraftOrderAdapter.ViewHolder's sixteen view fields from a row layout and later clears
 * them. The constructor does all lookups at once, and unbind() nulls every field and then drops
 * the target. Each instance can be unbound only once.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;

public class CraftOrderAdapter$ViewHolder_ViewBinding<T extends CraftOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  protected T target;

  /**
   * source is the row's root view; each lookup is by resource id and checked against the expected
   * widget class.
   */
  public CraftOrderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted field name goes into that error message. So any layout change
    // that drops or retypes one of these ids fails here, when the holder is created, not later
    // when binding.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentify = finder.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    target.ivCallforcraft = finder.findRequiredViewAsType(source, R.id.iv_callforcraft, "field 'ivCallforcraft'", ImageView.class);
    target.flIm = finder.findRequiredViewAsType(source, R.id.fl_im, "field 'flIm'", FrameLayout.class);
    target.ivEffect = finder.findRequiredViewAsType(source, R.id.iv_effect, "field 'ivEffect'", RoundedImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPerprice = finder.findRequiredViewAsType(source, R.id.tv_perprice, "field 'tvPerprice'", TextView.class);
    target.tvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHaspaid = finder.findRequiredViewAsType(source, R.id.tv_haspaid, "field 'tvHaspaid'", TextView.class);
    target.tvOrdertime = finder.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.commBottomBtn = finder.findRequiredViewAsType(source, R.id.comm_bottom_btn, "field 'commBottomBtn'", CommOrderBottomBtn.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvOrderMark = finder.findRequiredViewAsType(source, R.id.tv_order_mark, "field 'tvOrderMark'", TextView.class);
  }

  /**
   * Clears the holder's view references and then this binding's own reference, in that order.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here; a new @BindView field needs a line in both
    // places.
    target.rlTop = null;
    target.imHead = null;
    target.tvName = null;
    target.tvIdentify = null;
    target.ivCallforcraft = null;
    target.flIm = null;
    target.ivEffect = null;
    target.tvTitle = null;
    target.tvPerprice = null;
    target.tvService = null;
    target.tvPrice = null;
    target.tvHaspaid = null;
    target.tvOrdertime = null;
    target.commBottomBtn = null;
    target.tvTip = null;
    target.tvOrderMark = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
