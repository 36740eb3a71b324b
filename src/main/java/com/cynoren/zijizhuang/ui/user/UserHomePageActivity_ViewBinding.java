/*
 * Connects UserHomePageActivity's annotated fields to the views in its layout and routes three
 * views' clicks to its onViewClicked. The constructor looks up each view by id and stores it on
 * the target. If an id is missing, the lookup fails and the quoted field or method text names what
 * could not be bound. unbind reverses all of this. The three clickable views are also kept in this
 * object's own fields, only so that unbind can detach their listeners.
 */
package com.cynoren.zijizhuang.ui.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomePageActivity_ViewBinding<T extends UserHomePageActivity> extends BaseActivity_ViewBinding<T> {
  private View imReleaseView;

  private View llFansView;

  private View llFollowView;

  public UserHomePageActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // view is reused for each clickable lookup: the view is found, cast into the target field
    // where there is one, saved here, and then given its listener.
    View view;
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CircleImageView.class);
    target.imSex = finder.findRequiredViewAsType(source, R.id.im_sex, "field 'imSex'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvRelease = finder.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerViewCircle = finder.findRequiredViewAsType(source, R.id.recycler_view_circle, "field 'recyclerViewCircle'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pageStatusBar = finder.findRequiredView(source, R.id.page_status_bar, "field 'pageStatusBar'");
    target.releaseEmpty = finder.findRequiredViewAsType(source, R.id.release_empty, "field 'releaseEmpty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.im_release, "field 'imRelease' and method 'onViewClicked'");
    target.imRelease = finder.castView(view, R.id.im_release, "field 'imRelease'", ImageView.class);
    imReleaseView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after an earlier one,
    // across all such listeners, and otherwise forwards it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_fans and ll_follow have no field on the target; they are looked up only so the click
    // handler can be attached.
    view = finder.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.imHead = null;
    target.imSex = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvRelease = null;
    target.tvCount = null;
    target.recyclerViewCircle = null;
    target.refreshLayout = null;
    target.pageStatusBar = null;
    target.releaseEmpty = null;
    target.imRelease = null;

    // Each listener is removed before its saved view is dropped, so the view no longer holds a
    // callback into the target.
    imReleaseView.setOnClickListener(null);
    imReleaseView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
  }
}
