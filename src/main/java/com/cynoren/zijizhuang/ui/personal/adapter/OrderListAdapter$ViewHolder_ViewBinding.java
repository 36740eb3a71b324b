/*
 * Fills and clears the view fields of an OrderListAdapter.ViewHolder. The constructor looks up
 * each field's view by id in source, stores it on the holder and keeps the holder as target.
 * Later, unbind sets every one of those fields back to null and drops target, so a binding can be
 * cleared only once.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.view.CommOrderBottomBtn;

public class OrderListAdapter$ViewHolder_ViewBinding<T extends OrderListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  public OrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source or the view is not of the given
    // class, ButterKnife fails, and the quoted field name says which field caused it.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentify = finder.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    target.ivCallforcraft = finder.findRequiredViewAsType(source, R.id.iv_callforcraft, "field 'ivCallforcraft'", ImageView.class);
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

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the holder from keeping references to its views after unbinding.
    target.rlTop = null;
    target.imHead = null;
    target.tvName = null;
    target.tvIdentify = null;
    target.ivCallforcraft = null;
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

    this.target = null;
  }
}
