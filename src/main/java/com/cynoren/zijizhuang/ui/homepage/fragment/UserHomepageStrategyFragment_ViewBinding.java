package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

/**
 * Binds the list and the refresh layout. findRequiredViewAsType fails when a view with that id is
 * missing or has another type.
 */
public class UserHomepageStrategyFragment_ViewBinding<T extends UserHomepageStrategyFragment> extends BaseFragment_ViewBinding<T> {
    public UserHomepageStrategyFragment_ViewBinding(final T target, final Finder finder, final Object source) {
        super(target, finder, source);
        target.recycleStrategy = finder.findRequiredViewAsType(source, R.id.recycle_strategy,
                "field 'recycleStrategy'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a reference to the target because super.unbind may clear this.target before the
        // fields are nulled.
        final T target = this.target;
        super.unbind();

        target.recycleStrategy = null;
        target.refreshLayout = null;
    }
}
