/*
 * Binds an AddressManagerActivity by returning a new AddressManagerActivity_ViewBinding from the
 * target, finder and source, which also serves as its Unbinder.
 */
package com.cynoren.zijizhuang.ui.personal.activity.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressManagerActivity_ViewBinder implements ViewBinder<AddressManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressManagerActivity target, Object source) {
    return new AddressManagerActivity_ViewBinding<>(target, finder, source);
  }
}
