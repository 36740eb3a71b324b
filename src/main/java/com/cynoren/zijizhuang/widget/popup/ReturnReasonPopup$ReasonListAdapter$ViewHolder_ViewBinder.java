/*
 * Lets ButterKnife bind a ReasonListAdapter.ViewHolder by creating the matching ViewBinding, which
 * fills the holder's view fields from source and returns an Unbinder that can clear them.
 */
package com.cynoren.zijizhuang.widget.popup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnReasonPopup$ReasonListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ReturnReasonPopup.ReasonListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReturnReasonPopup.ReasonListAdapter.ViewHolder target,
      Object source) {
    return new ReturnReasonPopup$ReasonListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
