/*
 * Butter Knife binder for PicturePreviewActivity: bind creates the view binding, which looks up
 * the views at once and is returned as the Unbinder.
 */
package com.cynoren.zijizhuang.view.picturepreview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicturePreviewActivity_ViewBinder implements ViewBinder<PicturePreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, PicturePreviewActivity target, Object source) {
    return new PicturePreviewActivity_ViewBinding<>(target, finder, source);
  }
}
