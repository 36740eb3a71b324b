/*
 * Sets BannerDetailActivity's webBanner field from the layout by id, failing if the view is
 * missing or not a WebView, and clears it on unbind.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity_ViewBinding;

public class BannerDetailActivity_ViewBinding<T extends BannerDetailActivity> extends BaseActivity_ViewBinding<T> {

    public BannerDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.webBanner = finder.findRequiredViewAsType(source, R.id.web_banner, "field 'webBanner'", WebView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local since super.unbind() may reset this.target.
        T target = this.target;
        super.unbind();
        target.webBanner = null;
    }
}
