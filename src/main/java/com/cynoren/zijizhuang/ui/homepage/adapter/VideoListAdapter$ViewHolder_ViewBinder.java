/*
 * Gives ButterKnife the binding for VideoListAdapter.ViewHolder: bind builds the object that
 * assigns the holder's views and returns it as the Unbinder.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoListAdapter.ViewHolder target, Object source) {
    return new VideoListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
