/*
 * Assigns the fourteen view fields of a CircleListAdapter.ViewHolder from views found by id in a
 * source object, and clears them again on unbind. The constructor stores the holder and resolves
 * every field through Finder.findRequiredViewAsType, passing a label that names the field. Unbind
 * nulls the same fields and then drops the stored holder, so it can succeed only once per binding.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;

public class CircleListAdapter$ViewHolder_ViewBinding<T extends CircleListAdapter.ViewHolder> implements Unbinder {
  /**
   * Bound holder. Unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  public CircleListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw instead of returning null when an id is absent or the view has
    // another type, so item_circle_list must supply all fourteen ids with matching view classes.
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imOne = finder.findRequiredViewAsType(source, R.id.im_one, "field 'imOne'", ImageView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerImage = finder.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = finder.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.imComment = finder.findRequiredViewAsType(source, R.id.im_comment, "field 'imComment'", ImageView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.tvAdressDetail = finder.findRequiredViewAsType(source, R.id.tv_adress_detail, "field 'tvAdressDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails loudly rather than nulling the fields of a holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.imOne = null;
    target.tvFollow = null;
    target.tvContent = null;
    target.recyclerImage = null;
    target.tvLike = null;
    target.llLike = null;
    target.imComment = null;
    target.tvComment = null;
    target.llComment = null;
    target.imLike = null;
    target.tvAdressDetail = null;

    this.target = null;
  }
}
