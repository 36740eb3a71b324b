/*
 * Assigns OfferDetailActivity's pie chart, three text views and bottom image view by id from
 * source, after the base binding has run. Each lookup fails when the id is missing or the view has
 * another type. unbind lets the base class unbind first, then nulls these five fields so the
 * activity stops holding its views. No click handlers are bound here.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class OfferDetailActivity_ViewBinding<T extends OfferDetailActivity> extends BaseActivity_ViewBinding<T> {
  public OfferDetailActivity_ViewBinding
      (final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.pieChart = finder.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMaterial = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivFixedImage = finder.findRequiredViewAsType(source, R.id.iv_fixed_image, "field 'ivFixedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared after the base class
    // releases its own state.
    T target = (T) this.target;
    super.unbind();

    target.pieChart = null;
    target.tvTotal = null;
    target.tvMaterial = null;
    target.tvMan = null;
    target.ivFixedImage = null;
  }
}
