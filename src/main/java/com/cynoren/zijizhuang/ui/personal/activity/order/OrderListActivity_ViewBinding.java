/*
 * Binds five views of an order-list screen into the matching fields of an OrderListActivity, then
 * releases them. The constructor resolves each view from the source by resource id through the
 * Finder, typed as its field expects. unbind lets the base binding finish first and then nulls the
 * same five fields.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> extends BaseActivity_ViewBinding<T> {
  public OrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the layout must keep all five ids.
    target.orderTab = finder.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", SlidingTabLayout.class);
    target.viewPageOrder = finder.findRequiredViewAsType(source, R.id.view_page_order, "field 'viewPageOrder'", ViewPager.class);
    target.recyclerViewOrder = finder.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'recyclerViewOrder'", RecyclerView.class);
    target.orderEmpty = finder.findRequiredViewAsType(source, R.id.order_empty, "field 'orderEmpty'", RelativeLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared once super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.orderTab = null;
    target.viewPageOrder = null;
    target.recyclerViewOrder = null;
    target.orderEmpty = null;
    target.refreshLayout = null;
  }
}
