/*
 * Fills the six view fields of SubConversationListAdapter.CustomViewHolder from a source view and
 * clears them again; the constructor does every lookup and unbind undoes them once.
 */
package com.cynoren.zijizhuang.ui.rongyun.adapter;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

import io.rong.imkit.widget.AsyncImageView;

public class SubConversationListAdapter$CustomViewHolder_ViewBinding<T extends SubConversationListAdapter.CustomViewHolder> implements Unbinder {
  protected T target;

  public SubConversationListAdapter$CustomViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the Finder fails when the id is absent or the view has another
    // type, and the quoted field name goes into that error.
    target.ivRongCustomLogo = finder.findRequiredViewAsType(source, R.id.iv_rong_custom_logo, "field 'ivRongCustomLogo'", AsyncImageView.class);
    target.tvRongCustomTitle = finder.findRequiredViewAsType(source, R.id.tv_rong_custom_title, "field 'tvRongCustomTitle'", TextView.class);
    target.tvRongCustomMsg = finder.findRequiredViewAsType(source, R.id.tv_rong_custom_msg, "field 'tvRongCustomMsg'", TextView.class);
    target.rlRongCustom = finder.findRequiredViewAsType(source, R.id.rl_rong_custom, "field 'rlRongCustom'", RelativeLayout.class);
    target.tvMsgCount = finder.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.flMsgCount = finder.findRequiredViewAsType(source, R.id.fl_msg_count, "field 'flMsgCount'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRongCustomLogo = null;
    target.tvRongCustomTitle = null;
    target.tvRongCustomMsg = null;
    target.rlRongCustom = null;
    target.tvMsgCount = null;
    target.flMsgCount = null;

    // Dropping target as well releases the holder and marks this binding as used up.
    this.target = null;
  }
}
