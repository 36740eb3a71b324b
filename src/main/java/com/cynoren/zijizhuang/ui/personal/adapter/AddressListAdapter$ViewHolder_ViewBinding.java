/*
 * Fills the six view fields of an address row holder from its source view and clears them again on
 * unbind. The binding keeps the holder as target between the two calls, and unbind may run only
 * once.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class AddressListAdapter$ViewHolder_ViewBinding<T extends AddressListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error quoting the field description if the id is missing or the view
   * has another type.
   */
  public AddressListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.imModify = finder.findRequiredViewAsType(source, R.id.im_modify, "field 'imModify'", ImageView.class);
    target.checkDefault = finder.findRequiredViewAsType(source, R.id.check_default, "field 'checkDefault'", CheckBox.class);
    target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvDetail = null;
    target.imModify = null;
    target.checkDefault = null;
    target.llDefault = null;

    this.target = null;
  }
}
