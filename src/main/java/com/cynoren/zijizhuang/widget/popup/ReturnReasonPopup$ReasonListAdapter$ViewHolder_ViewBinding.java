/*
 * Fills a ReasonListAdapter.ViewHolder's tvReason and llReason from views found in source, keeping
 * the holder so unbind can null those fields again.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class ReturnReasonPopup$ReasonListAdapter$ViewHolder_ViewBinding<T extends ReturnReasonPopup.ReasonListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReturnReasonPopup$ReasonListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field if the id is absent or the
    // view is not of the given type.
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once only: the first call nulls target at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReason = null;
    target.llReason = null;

    this.target = null;
  }
}
