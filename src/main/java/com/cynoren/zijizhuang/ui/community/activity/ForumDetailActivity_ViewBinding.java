/*
 * Binds ForumDetailActivity's views by resource ID and routes clicks on the head image, follow
 * text, like area and all-comments link to its onViewClicked, then undoes all of this in unbind.
 * The base binding is bound first through super, and the four clickable views are kept in fields
 * so unbind can detach their listeners.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ForumDetailActivity_ViewBinding<T extends ForumDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These hold the four clickable views only so unbind can remove their listeners.
   */
  private View imHeadView;
  private View tvFollowView;
  private View linLikeView;
  private View tvAllCommentView;

  public ForumDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // ID is not in the layout.
    view = finder.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
    target.imHead = finder.castView(view, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    imHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and stored straight into the
    // activity's fields.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerImage = finder.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.imOne = finder.findRequiredViewAsType(source, R.id.im_one, "field 'imOne'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The follow text is both a field and a click source, so it is found once, cast, stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.recyclerViewComment = finder.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.editComment = finder.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.tvAdressDetail = finder.findRequiredViewAsType(source, R.id.tv_adress_detail, "field 'tvAdressDetail'", TextView.class);
    // The like area has no field in the activity; only its listener is attached.
    view = finder.findRequiredView(source, R.id.lin_like, "method 'onViewClicked'");
    linLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_comment, "method 'onViewClicked'");
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind runs, so clearing the fields below does not depend on
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    // Clearing the view fields lets the activity stop referring to its views after unbinding.
    target.imHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerImage = null;
    target.imOne = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvFollow = null;
    target.imLike = null;
    target.recyclerViewComment = null;
    target.editComment = null;
    target.tvAdressDetail = null;

    // Each listener is removed before its view field is dropped, so the views no longer call back
    // into the activity.
    imHeadView.setOnClickListener(null);
    imHeadView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
  }
}
