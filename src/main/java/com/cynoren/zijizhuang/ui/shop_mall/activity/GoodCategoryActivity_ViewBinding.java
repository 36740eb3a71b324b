/*
 * Binds GoodCategoryActivity's two category RecyclerViews and its sec_btn_right button, and clears
 * those fields again on unbind after the base binding has done its own work.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class GoodCategoryActivity_ViewBinding<T extends GoodCategoryActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each lookup is required, so a layout lacking any of the three ids fails here instead of
   * leaving a null field.
   */
  public GoodCategoryActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerClassificationLeft = finder.findRequiredViewAsType(source, R.id.recycler_classification_left, "field 'recyclerClassificationLeft'", RecyclerView.class);
    target.recyclerClassificationRight = finder.findRequiredViewAsType(source, R.id.recycler_classification_right, "field 'recyclerClassificationRight'", RecyclerView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.sec_btn_right, "field 'btnRight'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerClassificationLeft = null;
    target.recyclerClassificationRight = null;
    target.btnRight = null;
  }
}
