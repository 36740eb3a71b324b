/*
 * Binds the avatar, name, follower count, moment count and status icon of a fans row holder. It
 * keeps the holder as target until unbind clears those fields, and unbind may run only once.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class FansFollowAdapter$ViewHolder_ViewBinding<T extends FansFollowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error quoting the field description if the id is missing or the view
   * has another type.
   */
  public FansFollowAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivFanImage = finder.findRequiredViewAsType(source, R.id.iv_fan_image, "field 'ivFanImage'", RoundedImageView.class);
    target.tvFansName = finder.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
    target.tvFansCount = finder.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvMomentCount = finder.findRequiredViewAsType(source, R.id.tv_moment_count, "field 'tvMomentCount'", TextView.class);
    target.ivFansStatus = finder.findRequiredViewAsType(source, R.id.iv_fans_status, "field 'ivFansStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFanImage = null;
    target.tvFansName = null;
    target.tvFansCount = null;
    target.tvMomentCount = null;
    target.ivFansStatus = null;

    this.target = null;
  }
}
