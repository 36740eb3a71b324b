/*
 * Binds AuthenticationActivity's two text fields, two ID photo views and commit button. Taps on
 * the photos and the button go to the activity's onViewClicked, which tells them apart by view id.
 * unbind clears the five fields and detaches the three listeners, so afterwards the activity holds
 * none of these views.
 */
package com.cynoren.zijizhuang.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.optimus.edittextfield.EditTextField;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the listeners; the activity's own fields are nulled separately.
   */
  private View ivIdAView;

  private View ivIdBView;

  private View btnCommitView;

  public AuthenticationActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditTextField.class);
    target.editCardNum = finder.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", EditTextField.class);
    // Each clickable view is found once and cast to its field type, so the field and the listener
    // share one instance.
    view = finder.findRequiredView(source, R.id.iv_id_a, "field 'ivIdA' and method 'onViewClicked'");
    target.ivIdA = finder.castView(view, R.id.iv_id_a, "field 'ivIdA'", ImageView.class);
    ivIdAView = view;
    // Debouncing drops a repeated tap fired in quick succession, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_b, "field 'ivIdB' and method 'onViewClicked'");
    target.ivIdB = finder.castView(view, R.id.iv_id_b, "field 'ivIdB'", ImageView.class);
    ivIdBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which may clear this.target, so the fields below can still be
    // reached.
    T target = (T) this.target;
    super.unbind();

    target.editName = null;
    target.editCardNum = null;
    target.ivIdA = null;
    target.ivIdB = null;
    target.btnCommit = null;

    ivIdAView.setOnClickListener(null);
    ivIdAView = null;
    ivIdBView.setOnClickListener(null);
    ivIdBView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
