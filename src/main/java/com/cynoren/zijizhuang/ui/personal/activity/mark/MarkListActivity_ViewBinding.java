/*
 * Binds the five views that MarkListActivity declares with @BindView on top of the base binding,
 * and clears them again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.activity.mark;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class MarkListActivity_ViewBinding<T extends MarkListActivity> extends BaseActivity_ViewBinding<T> {

    public MarkListActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup by id fails if the view is missing or is not of the stated type; the fields
        // are assigned directly, which is why the activity leaves them package-private.
        target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewPageOrder = finder.findRequiredViewAsType(source, R.id.view_page_order, "field 'viewPageOrder'", ViewPager.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.orderEmpty = finder.findRequiredViewAsType(source, R.id.order_empty, "field 'orderEmpty'", RelativeLayout.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields can still be
        // nulled whatever the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.tab = null;
        target.viewPageOrder = null;
        target.recyclerView = null;
        target.orderEmpty = null;
        target.refreshLayout = null;
    }
}
