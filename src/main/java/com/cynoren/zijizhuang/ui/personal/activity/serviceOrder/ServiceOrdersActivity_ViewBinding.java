/*
 * Fills the five view fields of a ServiceOrdersActivity from its layout and later clears them. The
 * constructor looks up each view by resource id through the Finder and casts it to the field's
 * type. unbind first lets the base binding release its own views, then nulls these five, so the
 * activity keeps no view references.
 */
package com.cynoren.zijizhuang.ui.personal.activity.serviceOrder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class ServiceOrdersActivity_ViewBinding<T extends ServiceOrdersActivity> extends BaseActivity_ViewBinding<T> {
  public ServiceOrdersActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing from the layout or the view has another class, so
    // the layout must keep all five ids.
    target.orderTab = finder.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.viewPageOrder = finder.findRequiredViewAsType(source, R.id.view_page_order, "field 'viewPageOrder'", ViewPager.class);
    target.recyclerViewOrder = finder.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'recyclerViewOrder'", RecyclerView.class);
    target.orderEmpty = finder.findRequiredViewAsType(source, R.id.order_empty, "field 'orderEmpty'", RelativeLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.orderTab = null;
    target.viewPageOrder = null;
    target.recyclerViewOrder = null;
    target.orderEmpty = null;
    target.refreshLayout = null;
  }
}
