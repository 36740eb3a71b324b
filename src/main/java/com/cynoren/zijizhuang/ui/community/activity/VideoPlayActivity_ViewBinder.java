/*
 * Connects a VideoPlayActivity to ButterKnife by building a VideoPlayActivity_ViewBinding from the
 * target, finder and source.
 */
package com.cynoren.zijizhuang.ui.community.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayActivity_ViewBinder implements ViewBinder<VideoPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayActivity target, Object source) {
    return new VideoPlayActivity_ViewBinding<>(target, finder, source);
  }
}
