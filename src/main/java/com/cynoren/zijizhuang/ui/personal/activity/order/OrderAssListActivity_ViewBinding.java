/*
 * Finds the activity's views by id, stores them in its fields, and sends clicks on the select-all
 * box and the balance row to onViewClicked. unbind undoes all of it after the base binding has
 * run.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class OrderAssListActivity_ViewBinding<T extends OrderAssListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listeners; the balance row has no field on the activity and is
   * reachable only through this reference.
   */
  private View checkAllCartView;
  private View linBalanceAccountView;

  public OrderAssListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerViewCart = finder.findRequiredViewAsType(source, R.id.recycler_view_cart, "field 'recyclerViewCart'", SwipeMenuRecyclerView.class);
    View view;
    // The same view serves as both a field and a click source, so it is fetched once, cast for the
    // field and kept for its listener.
    view = finder.findRequiredView(source, R.id.check_all_cart, "field 'checkAllCart' and method 'onViewClicked'");
    target.checkAllCart = finder.castView(view, R.id.check_all_cart, "field 'checkAllCart'", CheckBox.class);
    checkAllCartView = view;
    // Debouncing drops repeat clicks that arrive in quick succession, which guards against a
    // double toggle or a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseAll = finder.findRequiredViewAsType(source, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalanceAccount = finder.findRequiredViewAsType(source, R.id.tv_balance_account, "field 'tvBalanceAccount'", TextView.class);
    // A required view: binding fails if the layout lacks lin_balance_account, even though only a
    // click handler uses it.
    view = finder.findRequiredView(source, R.id.lin_balance_account, "method 'onViewClicked'");
    linBalanceAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local before super.unbind runs so the fields below can still be
    // cleared through it.
    T target = this.target;
    super.unbind();

    target.recyclerViewCart = null;
    target.checkAllCart = null;
    target.tvChooseAll = null;
    target.tvTotalPrice = null;
    target.tvBalanceAccount = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener objects.
    checkAllCartView.setOnClickListener(null);
    checkAllCartView = null;
    linBalanceAccountView.setOnClickListener(null);
    linBalanceAccountView = null;
  }
}
