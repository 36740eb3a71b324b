/*
 * Connects WorkRateActivity's header and three star-row fields to their views. The constructor
 * lets the base binding run first, then finds each view by id in source as its required class, and
 * unbind clears these fields again.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class WorkRateActivity_ViewBinding<T extends WorkRateActivity> extends BaseActivity_ViewBinding<T> {
  public WorkRateActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if the id is missing or the view has another class; the quoted text names
    // the field being filled.
    target.rateIvHeadimg = finder.findRequiredViewAsType(source, R.id.rate_iv_headimg, "field 'rateIvHeadimg'", RoundedImageView.class);
    target.rateTvName = finder.findRequiredViewAsType(source, R.id.rate_tv_name, "field 'rateTvName'", TextView.class);
    target.rateRvOne = finder.findRequiredViewAsType(source, R.id.rate_rv_one, "field 'rateRvOne'", SwipeMenuRecyclerView.class);
    target.rateRvTwo = finder.findRequiredViewAsType(source, R.id.rate_rv_two, "field 'rateRvTwo'", SwipeMenuRecyclerView.class);
    target.rateRvThree = finder.findRequiredViewAsType(source, R.id.rate_rv_three, "field 'rateRvThree'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and that local is used
    // afterwards to null the five view fields.
    T target = this.target;

    super.unbind();

    target.rateIvHeadimg = null;
    target.rateTvName = null;
    target.rateRvOne = null;
    target.rateRvTwo = null;
    target.rateRvThree = null;
  }
}
