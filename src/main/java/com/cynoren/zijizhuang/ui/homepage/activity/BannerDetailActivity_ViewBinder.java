/*
 * Creates the view binding that attaches BannerDetailActivity's WebView.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerDetailActivity_ViewBinder implements ViewBinder<BannerDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BannerDetailActivity target, Object source) {
    return new BannerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
