/*
 * Binds PicturePreviewActivity's views: the base binding runs first, then the required preview
 * pager is found by id as a PreviewViewPager; unbind runs the base unbind and then clears the
 * pager field on the activity.
 */
package com.cynoren.zijizhuang.view.picturepreview;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;
import com.cynoren.zijizhuang.view.PreviewViewPager;

public class PicturePreviewActivity_ViewBinding<T extends PicturePreviewActivity> extends BaseActivity_ViewBinding<T> {
  public PicturePreviewActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.previewPager = finder.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewPager'", PreviewViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.previewPager = null;
  }
}
