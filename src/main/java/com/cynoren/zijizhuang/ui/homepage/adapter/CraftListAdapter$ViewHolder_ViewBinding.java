/*
 * Fills and clears the ten view fields of a CraftListAdapter.ViewHolder. The constructor keeps the
 * holder as target and finds each view by id in source as its required class. unbind nulls every
 * field and then the target itself, so the binding can be undone only once.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class CraftListAdapter$ViewHolder_ViewBinding<T extends CraftListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CraftListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class; the quoted text names
    // the field being filled.
    target.imCraftHead = finder.findRequiredViewAsType(source, R.id.im_craft_head, "field 'imCraftHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imCertification = finder.findRequiredViewAsType(source, R.id.im_certification, "field 'imCertification'", ImageView.class);
    target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvServiceCount = finder.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.imCall = finder.findRequiredViewAsType(source, R.id.im_call, "field 'imCall'", FrameLayout.class);
    target.recycleStar = finder.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", RecyclerView.class);
    target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCraftHead = null;
    target.tvName = null;
    target.imCertification = null;
    target.llInfo = null;
    target.tvServiceCount = null;
    target.tvExperience = null;
    target.tvDistance = null;
    target.imCall = null;
    target.recycleStar = null;
    target.tvMajor = null;

    // Dropping the target last is what lets the check above detect a repeated call.
    this.target = null;
  }
}
