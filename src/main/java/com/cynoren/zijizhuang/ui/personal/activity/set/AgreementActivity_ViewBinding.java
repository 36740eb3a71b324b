/*
 * Connects AgreementActivity's urlWeb field to the layout's WebView and clears it again on unbind,
 * after the base binding has done its own work.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> extends BaseActivity_ViewBinding<T> {
  public AgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the layout has no view with this id or that view is not a WebView.
    target.urlWeb = finder.findRequiredViewAsType(source, R.id.url_web, "field 'urlWeb'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    // The target is held in a local, so the field can still be cleared after the base class has
    // released its bindings.
    super.unbind();

    target.urlWeb = null;
  }
}
