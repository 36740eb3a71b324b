/*
 * Finds by id, in source, each view a circle-list row needs and stores it in the matching
 * ViewHolder field, then clears those fields on unbind. Each lookup is required, so a layout
 * missing any id fails in the constructor instead of leaving a null field. The binding holds the
 * holder only until unbind, and unbind can run just once.
 */
package com.cynoren.zijizhuang.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class UserCircleListAdapter$ViewHolder_ViewBinding<T extends UserCircleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs from ViewHolder_ViewBinder.bind; the quoted field name goes into the error raised when an
   * id is absent or the view has another type.
   */
  public UserCircleListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imOne = finder.findRequiredViewAsType(source, R.id.im_one, "field 'imOne'", ImageView.class);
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
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.imOne = null;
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
