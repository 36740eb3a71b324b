/*
 * Binds BaseFragment's title bar through ButterKnife. The constructor looks up the left button,
 * the title text and the buttons with the ids sec_btn_right and first_btn_right in source. It
 * stores them on the target and gives each button a debounced click listener that calls
 * target.onTopMenuClick with the clicked view. unbind reverses this by nulling the target's
 * fields, detaching the three listeners and clearing the target, and it throws if the bindings are
 * already cleared.
 */
package com.cynoren.zijizhuang.base.baseUI;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    private View btnLeftView;

    private View btnRightView;

    private View firstBtnRightView;

    public BaseFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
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
      // The sec_btn_right view goes into target.secBtnRight but is kept here as btnRightView, and
      // unbind uses that reference to detach its listener.
      view = finder.findRequiredView(source, R.id.sec_btn_right, "field 'secBtnRight' and method 'onTopMenuClick'");
      target.secBtnRight = finder.castView(view, R.id.sec_btn_right, "field 'secBtnRight'", Button.class);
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
    // A repeated unbind throws here, before it touches the view references that the first call set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.secBtnRight = null;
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
