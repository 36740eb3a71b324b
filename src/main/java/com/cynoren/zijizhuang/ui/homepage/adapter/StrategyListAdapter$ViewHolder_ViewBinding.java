/*
 * Fills the four view fields of a StrategyListAdapter.ViewHolder from its item layout and later
 * clears them. The constructor looks up each id in source and assigns the typed view. unbind then
 * nulls the same fields and drops the target, so an instance can be unbound only once.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class StrategyListAdapter$ViewHolder_ViewBinding<T extends StrategyListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StrategyListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source, so the row layout must
    // contain all four ids.
    target.imCoverStrategy = finder.findRequiredViewAsType(source, R.id.im_cover_strategy, "field 'imCoverStrategy'", RoundedImageView.class);
    target.imMark = finder.findRequiredViewAsType(source, R.id.im_mark, "field 'imMark'", ImageView.class);
    target.imShare = finder.findRequiredViewAsType(source, R.id.im_share, "field 'imShare'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCoverStrategy = null;
    target.imMark = null;
    target.imShare = null;
    target.tvTitle = null;

    this.target = null;
  }
}
