/*
 * Binds CommunityEffectFragment's views and filter-tab clicks on top of the base fragment's
 * binding, and undoes both in unbind. The constructor looks up each required view and sets its
 * click handler. unbind clears the same fields and listeners.
 */
package com.cynoren.zijizhuang.ui.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class CommunityEffectFragment_ViewBinding<T extends CommunityEffectFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296802;

  private View view2131296816;

  private View view2131296815;

  public CommunityEffectFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if the id is missing from the layout or if the view has a different type.
    target.recycleEffect = finder.findRequiredViewAsType(source, R.id.recycle_effect, "field 'recycleEffect'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvRoomType = finder.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvStyle = finder.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvSpace = finder.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_room_type, "method 'onViewClicked'");
    view2131296802 = view;
    // DebouncingOnClickListener drops clicks that come before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_style, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_space, "method 'onViewClicked'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.recycleEffect = null;
    target.refreshLayout = null;
    target.llFilter = null;
    target.tvRoomType = null;
    target.tvStyle = null;
    target.tvSpace = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
