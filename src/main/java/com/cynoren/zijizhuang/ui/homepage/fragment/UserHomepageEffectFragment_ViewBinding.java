/*
 * Wires UserHomepageEffectFragment's views from the inflated source. Three required views become
 * fields on the target. Three filter views get debounced click listeners that pass the clicked
 * view to target.onViewClicked. unbind runs super.unbind first, then clears the three fields and
 * detaches and drops the three listeners.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

/**
 * Binds the effect list, its filter bar and refresh layout; the three filter buttons go to
 * onViewClicked.
 */
public class UserHomepageEffectFragment_ViewBinding<T extends UserHomepageEffectFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These three fields exist only so unbind can detach the listeners; the fragment keeps no field
   * for these views.
   */
  private View llRoomTypeView;

  private View llSpaceView;

  private View llStyleView;

  public UserHomepageEffectFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.recycleEffect = finder.findRequiredViewAsType(source, R.id.recycle_effect, "field 'recycleEffect'", RecyclerView.class);
    target.llFilter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ll_room_type, "method 'onViewClicked'");
    llRoomTypeView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_space, "method 'onViewClicked'");
    llSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_style, "method 'onViewClicked'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind, so the fields below can still be cleared
    // even if the superclass resets its own reference.
    T target = this.target;
    super.unbind();

    target.recycleEffect = null;
    target.llFilter = null;
    target.refreshLayout = null;

    // Removing the anonymous listeners stops the views from holding on to the fragment through
    // them.
    llRoomTypeView.setOnClickListener(null);
    llRoomTypeView = null;
    llSpaceView.setOnClickListener(null);
    llSpaceView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
  }
}
