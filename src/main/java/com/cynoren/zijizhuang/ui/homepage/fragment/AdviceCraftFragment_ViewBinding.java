/*
 * Fills the fragment's ivFixedImage after the base class has done its own binding, and clears it
 * again in unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

public class AdviceCraftFragment_ViewBinding<T extends AdviceCraftFragment> extends BaseFragment_ViewBinding<T> {
  public AdviceCraftFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // If the view is missing or is not an ImageView, this lookup fails, and the quoted field name
    // appears in the error.
    target.ivFixedImage = finder.findRequiredViewAsType(source, R.id.iv_fixed_image, "field 'ivFixedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind(), so the field below can still be cleared
    // through it afterwards.
    T target = this.target;

    super.unbind();

    target.ivFixedImage = null;
  }
}
