/*
 * Binds ReleaseListActivity's list, empty-state layout and SmartRefreshLayout fields to their
 * layout views after the base binding runs, and nulls them again on unbind.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * 自动生成的布局注解
 *
 */
public class ReleaseListActivity_ViewBinding<T extends ReleaseListActivity> extends BaseActivity_ViewBinding<T> {
  public ReleaseListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.recyclerViewCircle = finder.findRequiredViewAsType(source, R.id.recycler_view_circle, "field 'recyclerViewCircle'", RecyclerView.class);
    target.releaseEmpty = finder.findRequiredViewAsType(source, R.id.release_empty, "field 'releaseEmpty'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Clearing these fields drops the activity's references to the views, so any use after unbind
    // sees null.
    target.recyclerViewCircle = null;
    target.releaseEmpty = null;
    target.refreshLayout = null;
  }
}
