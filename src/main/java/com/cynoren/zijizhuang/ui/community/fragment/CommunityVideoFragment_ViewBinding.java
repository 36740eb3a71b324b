/*
 * Links CommunityVideoFragment's recycler view and refresh layout fields to their views in the
 * layout and sets them back to null on unbind.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class CommunityVideoFragment_ViewBinding<T extends CommunityVideoFragment> extends BaseFragment_ViewBinding<T> {

    public CommunityVideoFragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType fails if the id is missing from the source or the view has
        // another type; the quoted text names the field in that error.
        target.recycleVideo = finder.findRequiredViewAsType(source, R.id.recycle_video, "field 'recycleVideo'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the fields can still be cleared if the
        // superclass resets this.target.
        T target = this.target;
        super.unbind();
        target.recycleVideo = null;
        target.refreshLayout = null;
    }
}
