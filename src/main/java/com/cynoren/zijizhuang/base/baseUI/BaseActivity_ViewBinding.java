/*
 * Binds BaseActivity's title bar through ButterKnife. The constructor finds the left button, the
 * title text and two right buttons in source, writes them into the target's fields, and attaches
 * debounced click listeners that all forward to target.onTopMenuClick, so that one method must
 * tell the buttons apart by the clicked view. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears the target's fields, removes the listeners and
 * drops the target, so it works once and throws on any later call.
 */
package com.cynoren.zijizhuang.base.baseUI;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  private View btnLeftView;

  private View btnRightView;

  private View firstBtnRightView;

  public BaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in the layout, so every
    // bound view must exist in source.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.sec_btn_right, "field 'btnRight' and method 'onTopMenuClick'");
    target.btnRight = finder.castView(view, R.id.sec_btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_btn_right, "field 'firstBtnRight' and method 'onTopMenuClick'");
    target.firstBtnRight = finder.castView(view, R.id.first_btn_right, "field 'firstBtnRight'", Button.class);
    firstBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches here with a null target and throws rather than touching views whose
    // references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.firstBtnRight = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    firstBtnRightView.setOnClickListener(null);
    firstBtnRightView = null;

    this.target = null;
  }
}
