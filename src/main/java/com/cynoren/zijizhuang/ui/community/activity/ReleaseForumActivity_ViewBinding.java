/*
 * Fills five view fields of a ReleaseForumActivity from its layout when constructed and nulls them
 * again on unbind, each time after the base binding has done its own part.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the release form's text, image grid, category list and address views.
 */
public class ReleaseForumActivity_ViewBinding<T extends ReleaseForumActivity> extends BaseActivity_ViewBinding<T> {
  public ReleaseForumActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.editContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.recyclerViewImage = finder.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.recyclerCategory = finder.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields below can still be
    // cleared, whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    target.editContent = null;
    target.recyclerViewImage = null;
    target.recyclerCategory = null;
    target.tvAddress = null;
    target.editAddress = null;
  }
}
