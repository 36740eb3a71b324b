/*
 * Binds the comment-list activity's views from its layout into the activity's fields, and wires
 * two click targets, the like row and the back button, to the activity's single
 * onViewClicked(View) handler. The constructor fills the fields after the base binding has run.
 * unbind() nulls the same fields and detaches both listeners, using the two views the constructor
 * saved.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class AllCommentListActivity_ViewBinding<T extends AllCommentListActivity> extends BaseActivity_ViewBinding<T> {
  private View viewLinLike;

  private View viewLlBack;

  public AllCommentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.commentStatusBar = finder.findRequiredView(source, R.id.comment_status_bar, "field 'commentStatusBar'");
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerViewComment = finder.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.editComment = finder.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.imLike = finder.findRequiredViewAsType(source, R.id.im_like, "field 'imLike'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // The like row is looked up once: it is cast to LinearLayout for the activity's field and kept
    // as a plain View here, so unbind can later remove its listener.
    View view = finder.findRequiredView(source, R.id.lin_like, "field 'linLike' and method 'onViewClicked'");
    target.linLike = finder.castView(view, R.id.lin_like, "field 'linLike'", LinearLayout.class);
    viewLinLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the one handler can tell the like row from the back
        // button.
        target.onViewClicked(p0);
      }
    });
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The back button is only a click target with no field on the activity, so its view is kept
    // only for detaching the listener in unbind.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local before the base unbind runs, and the clearing below works
    // on this copy.
    T target = this.target;
    super.unbind();

    target.commentStatusBar = null;
    target.tvCount = null;
    target.recyclerViewComment = null;
    target.editComment = null;
    target.imLike = null;
    target.tvLike = null;
    target.linLike = null;
    target.tvComment = null;

    // Detaching the listeners keeps the views from holding handlers that call back into the
    // unbound activity.
    viewLinLike.setOnClickListener(null);
    viewLinLike = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
