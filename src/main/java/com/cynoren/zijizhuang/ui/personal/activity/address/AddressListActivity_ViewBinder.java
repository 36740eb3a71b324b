/*
 * Binds an AddressListActivity by returning a new AddressListActivity_ViewBinding from the target,
 * finder and source, which also serves as its Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListActivity_ViewBinder implements ViewBinder<AddressListActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressListActivity target, Object source) {
    return new AddressListActivity_ViewBinding<>(target, finder, source);
  }
}
