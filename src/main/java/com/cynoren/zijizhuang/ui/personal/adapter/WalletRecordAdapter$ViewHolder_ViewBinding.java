/*
 * Binds the three text views of a wallet record row into its holder through ButterKnife, and
 * clears them again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

/**
 * Fills the wallet record holder's three text views; each id is required in the row layout.
 */
public class WalletRecordAdapter$ViewHolder_ViewBinding<T extends WalletRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public WalletRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view of another type makes the Finder throw, naming the field from the quoted text.
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDesc = null;
    target.tvTime = null;
    target.tvAmount = null;

    this.target = null;
  }
}
