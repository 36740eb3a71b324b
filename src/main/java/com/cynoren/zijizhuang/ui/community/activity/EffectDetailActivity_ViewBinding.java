/*
 * Fills EffectDetailActivity's annotated view fields from the source after the base class has
 * bound its own. Each view is looked up as required, so a layout that lacks one of these ids fails
 * while binding instead of later with a null field. Two listener views are kept in fields only so
 * unbind can detach their click handlers. After unbind the activity's view fields are null, so
 * they must not be used again.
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

import com.youth.banner.Banner;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the effect detail views on top of the base title bar and routes the like row and the
 * all-comments link to onViewClicked(View).
 */
public class EffectDetailActivity_ViewBinding<T extends EffectDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvAllCommentView;

  private View linLikeView;

  /**
   * super runs first, so the base fields are bound before these.
   */
  public EffectDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.effectBanner = finder.findRequiredViewAsType(source, R.id.effect_banner, "field 'effectBanner'", Banner.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webEffect = finder.findRequiredViewAsType(source, R.id.web_effect, "field 'webEffect'", WebView.class);
    target.recyclerViewComment = finder.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.editComment = finder.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_all_comment, "method 'onViewClicked'");
    tvAllCommentView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not call onViewClicked twice.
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
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.effectBanner = null;
    target.tvTitle = null;
    target.webEffect = null;
    target.recyclerViewComment = null;
    target.editComment = null;
    target.imLike = null;
    target.tvLike = null;
    target.tvComment = null;

    // Listeners are cleared before the references are dropped so the views no longer call into the
    // activity.
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
  }
}
