/*
 * Binds a VipManagerFragment's profile and VIP views from the source layout into its fields, after
 * the base binding runs, and gives the VIP button a debounced click handler. unbind() reverses
 * this by clearing each field and detaching that listener.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipManagerFragment_ViewBinding<T extends VipManagerFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View btnVipView;

  public VipManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup fails with the quoted description if the id is absent or of the wrong
    // type.
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // Found as a plain View first because it serves as both the field and the click source.
    view = finder.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
    target.btnVip = finder.castView(view, R.id.btn_vip, "field 'btnVip'", Button.class);
    btnVipView = view;
    // Debouncing drops rapid repeat taps so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relVip = finder.findRequiredViewAsType(source, R.id.rel_vip, "field 'relVip'", RelativeLayout.class);
    target.tvVipCard = finder.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.ivFixedImage = finder.findRequiredViewAsType(source, R.id.iv_fixed_image, "field 'ivFixedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read before the base unbind runs so this subclass clears the same fragment's fields
    // afterwards.
    T target = (T) this.target;

    super.unbind();

    target.imHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnVip = null;
    target.relVip = null;
    target.tvVipCard = null;
    target.ivFixedImage = null;

    // Detaching stops the view holding the anonymous listener, which references the fragment.
    btnVipView.setOnClickListener(null);
    btnVipView = null;
  }
}
