/*
 * Shows a banner's web page in a WebView with JavaScript and DOM storage turned on; the address
 * arrives as the "bannerUrl" intent extra. Links open inside the same WebView. Both the back key
 * and the top-bar back button step back through the WebView's history, and they close the screen
 * once it is back at the banner's own page or has no history.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;

public class BannerDetailActivity extends BaseActivity {

    @BindView(R.id.web_banner)
    WebView webBanner;

    private String bannerUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_banner_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);

        webBanner.getSettings().setJavaScriptEnabled(true);
        webBanner.getSettings().setSupportZoom(true);
        webBanner.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        webBanner.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // App cache is off, so pages are not kept in the WebView's application cache; DOM storage
        // is on for pages that use localStorage.
        webBanner.getSettings().setAppCacheEnabled(false);
        webBanner.getSettings().setDomStorageEnabled(true);
        webBanner.setWebChromeClient(new WebChromeClient());
        webBanner.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each clicked link itself instead of
                // handing it to another app.
                return false;
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // Needs webBanner to be bound already, since the page loads straight away.
        bannerUrl = getIntent().getStringExtra("bannerUrl");
        webBanner.loadUrl(bannerUrl);
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        // Example: banner page A links to B. At B the history allows going back and the URL
        // differs from A, so goBack returns to A. At A there is no history, so the default back
        // closes the screen. If a redirect left history while A is shown, the URL match closes the
        // screen instead.
        if(webBanner.canGoBack()){
            if(webBanner.getUrl().equals(bannerUrl)){
                super.onBackPressed();
            }else{
                webBanner.goBack();
            }
        }else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Same rule as onLeftButtonClick, applied to the hardware back key.
        if(webBanner.canGoBack()){
            if(webBanner.getUrl().equals(bannerUrl)){
                super.onBackPressed();
            }else{
                webBanner.goBack();
            }
        }else{
            super.onBackPressedSupport();
        }
    }
}
