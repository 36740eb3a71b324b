/*
 * Looks up the list, empty tip, refresh layout and empty panel of FollowActivity's layout by id
 * and stores them in its fields. This happens after the base binding has done its own work. unbind
 * lets the base class release its part first, then nulls these four fields on the same target.
 */
package com.cynoren.zijizhuang.ui.personal.activity.follow_fans;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class FollowActivity_ViewBinding<T extends FollowActivity> extends BaseActivity_ViewBinding<T> {
    public FollowActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // Each lookup throws if the id is missing or has an unexpected type, so a layout change
        // without the matching ids fails at bind time.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvEmptyFansTip = finder.findRequiredViewAsType(source, R.id.tv_empty_fans_tip, "field 'tvEmptyFansTip'", TextView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyFansFollow = finder.findRequiredViewAsType(source, R.id.empty_fans_follow, "field 'emptyFansFollow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields below can still be cleared after super.unbind() has run.
        T target = this.target;
        super.unbind();
        target.recyclerView = null;
        target.tvEmptyFansTip = null;
        target.refreshLayout = null;
        target.emptyFansFollow = null;
    }
}
