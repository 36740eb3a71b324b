/*
 * Binds AddServiceActivity's title, cover, price and confirm views after the base binding and
 * routes clicks on the cover and the confirm button to onViewClicked. The clickable views are kept
 * so unbind can detach their listeners as well as null the activity's fields.
 */
package com.cynoren.zijizhuang.ui.personal.activity.skill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * 自动生成的布局注解
 *
 */
public class AddServiceActivity_ViewBinding<T extends AddServiceActivity> extends BaseActivity_ViewBinding<T> {
  private View imCoverView;
  private View btnConfirmView;

  public AddServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.editContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The view is looked up untyped first so the same reference can be cast into the field and
    // also kept for unbinding.
    view = finder.findRequiredView(source, R.id.im_cover, "field 'imCover' and method 'onViewClicked'");
    target.imCover = finder.castView(view, R.id.im_cover, "field 'imCover'", ImageView.class);
    imCoverView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one's re-enable step has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPrice = finder.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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

    target.editContent = null;
    target.imCover = null;
    target.editPrice = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    imCoverView.setOnClickListener(null);
    imCoverView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
