package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one service item row holder.
 */
public final class ServiceItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ServiceItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ServiceItemAdapter.ViewHolder target, Object source) {
    // The returned binding fills the holder's fields while it is built, and is the object whose
    // unbind later clears them.
    return new ServiceItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
