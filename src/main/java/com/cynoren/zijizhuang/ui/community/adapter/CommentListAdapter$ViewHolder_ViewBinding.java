/*
 * Assigns the seven view fields of a CommentListAdapter.ViewHolder from views found by id, and
 * clears them on unbind. These include the rich-text content view and the nested CommentListView
 * for replies. Every lookup is required, so item_comment_list must contain each id with a matching
 * view type. Unbind nulls the fields and then the stored holder.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.textutillib.RichTextView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.view.comment.CommentListView;

public class CommentListAdapter$ViewHolder_ViewBinding<T extends CommentListAdapter.ViewHolder> implements Unbinder {
  /**
   * Bound holder. It is null after unbind, which makes a repeated unbind throw.
   */
  protected T target;

  public CommentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rtcContent = finder.findRequiredViewAsType(source, R.id.rtc_content, "field 'rtcContent'", RichTextView.class);
    target.linContent = finder.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.commentList = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", CommentListView.class);
    target.digCommentBody = finder.findRequiredViewAsType(source, R.id.digCommentBody, "field 'digCommentBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call instead of touching a holder it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rtcContent = null;
    target.linContent = null;
    target.commentList = null;
    target.digCommentBody = null;

    this.target = null;
  }
}
