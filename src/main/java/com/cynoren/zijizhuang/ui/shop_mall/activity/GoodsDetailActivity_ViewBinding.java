/*
 * Binds GoodsDetailActivity's view fields and click handlers, then releases them again. The
 * constructor looks up six required views and stores them in the activity's fields. It also sets
 * click listeners on three layouts, and each listener forwards to onViewClicked. unbind clears
 * those fields and listeners after the base binding has unbound, so the activity keeps no
 * references to its views.
 */
package com.cynoren.zijizhuang.ui.shop_mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View llAddCartView;
  private View llIdentityView;
  private View relRuleView;

  public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when an id is missing from the layout or has the wrong type.
    // The quoted text names the field in that error.
    target.goodsDetailBanner = finder.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
    target.recyclerLongImage = finder.findRequiredViewAsType(source, R.id.recycler_long_image, "field 'recyclerLongImage'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.sec_btn_right, "field 'btnRight'", Button.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_add_cart, "method 'onViewClicked'");
    llAddCartView = view;
    // DebouncingOnClickListener passes clicks through doClick and holds back rapid repeats, so one
    // tap does not open the SKU popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_identity, "method 'onViewClicked'");
    llIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_rule, "method 'onViewClicked'");
    relRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the fields below are cleared without
    // reading this.target after the base class has unbound.
    T target = this.target;

    super.unbind();

    target.goodsDetailBanner = null;
    target.recyclerLongImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.btnRight = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the activity.
    llAddCartView.setOnClickListener(null);
    llAddCartView = null;
    llIdentityView.setOnClickListener(null);
    llIdentityView = null;
    relRuleView.setOnClickListener(null);
    relRuleView = null;
  }
}
