/*
 * Creates the row holder's binding for a given source view and returns it as the Unbinder that
 * later clears the holder's view fields.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<AddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressListAdapter.ViewHolder target, Object source) {
    return new AddressListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
