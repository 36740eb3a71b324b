/*
 * Fills six view fields of a VideoPlayActivity from its layout and wires five clickable rows so
 * that a click on any of them calls the activity's onViewClicked with the clicked view. The click
 * views are kept in this binding's own fields, which the activity never sees, only so unbind can
 * detach their listeners. Unbind first runs the base binding's unbind, then nulls the activity's
 * fields, then removes and forgets the five listeners.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.MyJZVideoStd;

/**
 * Binds the player, the comment box and the like, mark and comment counters, and routes the five
 * clickable rows to onViewClicked(View).
 */
public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove this row's click listener, because the activity has no field
   * for the view.
   */
  private View llBackView;

  private View llLikeView;

  private View linRemarkView;

  private View linLikeView;

  private View llShareView;

  public VideoPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.editComment = finder.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.jzVideo = finder.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJZVideoStd.class);
    target.ivMark = finder.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // One local is reused for each clickable row in turn, so its value is copied into the matching
    // field before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // run the re-enable it posts after the previous click, on this or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same method, so the activity has to tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_remark, "method 'onViewClicked'");
    linRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_like, "method 'onViewClicked'");
    linLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the clearing below still has the activity,
    // whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    target.editComment = null;
    target.jzVideo = null;
    target.ivMark = null;
    target.imLike = null;
    target.tvLike = null;
    target.tvComment = null;

    // Each listener is removed before its field is nulled, because the call needs the view that
    // the next line forgets; afterwards a click on the row no longer reaches the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    linRemarkView.setOnClickListener(null);
    linRemarkView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
