/*
 * Connects FeedBackActivity's text field and submit button to the layout, and routes the button's
 * clicks to onViewClicked(). unbind() clears both fields and removes the listener, so the released
 * activity stops getting clicks.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind() can detach the click listener from the same view it was set on.
   */
  private View btnUserView;

  public FeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_user, "field 'btnUser' and method 'onViewClicked'");
    target.btnUser = finder.castView(view, R.id.btn_user, "field 'btnUser'", Button.class);
    btnUserView = view;
    // The debouncing listener collapses rapid repeat taps into one call, which keeps one tap from
    // sending the same feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.etContent = null;
    target.btnUser = null;

    // Removing the listener drops its reference to the target, so the activity is no longer held
    // through the button.
    btnUserView.setOnClickListener(null);
    btnUserView = null;
  }
}
