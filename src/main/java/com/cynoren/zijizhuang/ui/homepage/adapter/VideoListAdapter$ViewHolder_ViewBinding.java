/*
 * Assigns the four view fields of a VideoListAdapter.ViewHolder from its row layout and can clear
 * them again. The constructor resolves each id in source as the required type. unbind nulls the
 * same fields and forgets the target, so it works only once.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class VideoListAdapter$ViewHolder_ViewBinding<T extends VideoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so item_video_list must define all four
    // ids.
    target.imCoverVideo = finder.findRequiredViewAsType(source, R.id.im_cover_video, "field 'imCoverVideo'", RoundedImageView.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.imShare = finder.findRequiredViewAsType(source, R.id.im_share, "field 'imShare'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCoverVideo = null;
    target.imLike = null;
    target.imShare = null;
    target.tvTitle = null;

    this.target = null;
  }
}
