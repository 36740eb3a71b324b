/*
 * Fills WalletRecordActivity's list, empty view and refresh layout from the layout, and nulls them
 * again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class WalletRecordActivity_ViewBinding<T extends WalletRecordActivity> extends BaseActivity_ViewBinding<T> {
  public WalletRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if the id is missing or has another type, naming the field in the error.
    // The direct assignment needs the activity's fields to be package-visible.
    target.recyclerWalletRecord = finder.findRequiredViewAsType(source, R.id.recycler_wallet_record, "field 'recyclerWalletRecord'", RecyclerView.class);
    target.orderEmptyWallet = finder.findRequiredViewAsType(source, R.id.order_empty_wallet, "field 'orderEmptyWallet'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared once the parent has finished.
    T target = this.target;

    super.unbind();

    target.recyclerWalletRecord = null;
    target.orderEmptyWallet = null;
    target.refreshLayout = null;
  }
}
