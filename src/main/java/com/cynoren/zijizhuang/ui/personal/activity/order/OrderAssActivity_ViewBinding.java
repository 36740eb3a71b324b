/*
 * Connects OrderAssActivity's annotated fields and its click handler to views found in source. The
 * constructor looks up each view by id, assigns it to the activity, and wires the reason row and
 * the submit button to onViewClicked. unbind undoes all of it. The two clicked views are kept in
 * fields only so that unbind can remove their listeners.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.LimitCountEditTextView;

public class OrderAssActivity_ViewBinding<T extends OrderAssActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297217;

  private View view2131296366;

  /**
   * findRequiredViewAsType and findRequiredView fail at bind time if an id is absent or of the
   * wrong type, and the quoted text names the field or method in that error.
   */
  public OrderAssActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerSku = finder.findRequiredViewAsType(source, R.id.recycler_sku, "field 'recyclerSku'", RecyclerView.class);
    target.starReason = finder.findRequiredViewAsType(source, R.id.star_reason, "field 'starReason'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.imReason = finder.findRequiredViewAsType(source, R.id.im_reason, "field 'imReason'", ImageView.class);
    target.starMoney = finder.findRequiredViewAsType(source, R.id.star_money, "field 'starMoney'", TextView.class);
    target.tvMoneyAmount = finder.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.starLeave = finder.findRequiredViewAsType(source, R.id.star_leave, "field 'starLeave'", TextView.class);
    target.editLeave = finder.findRequiredViewAsType(source, R.id.edit_leave, "field 'editLeave'", LimitCountEditTextView.class);
    target.recyclerViewImage = finder.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.rel_reason, "method 'onViewClicked'");
    view2131297217 = view;
    // The debouncing listener ignores a further click until the current one has been handled, then
    // forwards the clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_put, "method 'onViewClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so its fields can still be
    // cleared afterwards.
    T target = (T) this.target;
    super.unbind();

    target.recyclerSku = null;
    target.starReason = null;
    target.tvReason = null;
    target.imReason = null;
    target.starMoney = null;
    target.tvMoneyAmount = null;
    target.starLeave = null;
    target.editLeave = null;
    target.recyclerViewImage = null;

    // Removing the listeners from the stored views means they no longer call into the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
