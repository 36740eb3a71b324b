/*
 * Connects the strategy detail screen to its layout. The constructor finds each required view by
 * id and stores it in the activity's fields. It also sends clicks on the all-comments and like
 * rows to onViewClicked. unbind undoes both once the base class has unbound.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class StrategyDetailActivity_ViewBinding<T extends StrategyDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View tvAllCommentView;
  private View linLikeView;

  public StrategyDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A missing view, or one of the wrong type, makes the lookup fail with the quoted field name
    // in the message.
    target.webStrategy = finder.findRequiredViewAsType(source, R.id.web_strategy, "field 'webStrategy'", WebView.class);
    target.recyclerViewComment = finder.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.editComment = finder.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_all_comment, "method 'onViewClicked'");
    tvAllCommentView = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap doesn't toggle the like twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_like, "method 'onViewClicked'");
    linLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, then its view fields are nulled. unbind may run only
    // once, because the click views are null after the first call.
    T target = (T) this.target;
    super.unbind();

    target.webStrategy = null;
    target.recyclerViewComment = null;
    target.editComment = null;
    target.imLike = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvTitle = null;
    target.tvTime = null;

    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
  }
}
