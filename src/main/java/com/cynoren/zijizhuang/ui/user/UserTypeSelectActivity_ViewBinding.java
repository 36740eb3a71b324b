/*
 * Binds UserTypeSelectActivity's title, two role images and next button to their layout views, and
 * sends clicks on the three clickable ones to onViewClicked. Each lookup fails with the quoted
 * description if the id is missing from the layout. unbind nulls the four target fields, then
 * detaches and drops the three saved click views.
 */
package com.cynoren.zijizhuang.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class UserTypeSelectActivity_ViewBinding<T extends UserTypeSelectActivity> extends BaseActivity_ViewBinding<T> {
  private View imCraftView;

  private View imUserView;

  private View btnNextView;

  public UserTypeSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The title is the only view bound without a click listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.im_craft, "field 'imCraft' and method 'onViewClicked'");
    target.imCraft = finder.castView(view, R.id.im_craft, "field 'imCraft'", ImageView.class);
    imCraftView = view;
    // Both role images and the next button share one handler, and onViewClicked tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_user, "field 'imUser' and method 'onViewClicked'");
    target.imUser = finder.castView(view, R.id.im_user, "field 'imUser'", ImageView.class);
    imUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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

    target.tvTitle = null;
    target.imCraft = null;
    target.imUser = null;
    target.btnNext = null;

    imCraftView.setOnClickListener(null);
    imCraftView = null;
    imUserView.setOnClickListener(null);
    imUserView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
