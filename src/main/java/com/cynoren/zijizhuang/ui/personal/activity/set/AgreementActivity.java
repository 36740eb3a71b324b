/*
 * Shows an agreement page in a WebView, titled from the Bundle that AboutActivity sends under
 * AGREEKEY. init() configures the WebView, blocks two link schemes and loads one fixed page.
 * onPause and onResume pass the activity lifecycle on to the WebView by reflection, and isOnPause
 * makes sure a resume only follows a pause that worked. onDestroy hides and destroys the WebView
 * and nulls the field, so the null checks in the other callbacks skip it afterwards.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;

import java.lang.reflect.Method;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.url_web)
    WebView urlWeb;
    private static final String url = "http://h5.appsite.example/pages/agreement";
    /**
     * Set only after the reflective onPause call succeeds and cleared on resume or destroy; an
     * onResume without a matching pause does nothing.
     */
    private boolean isOnPause = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_agreement);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Default title when the activity starts with no extras; if extras exist but lack the key,
        // getString returns null and that becomes the title.
        String title = getString(R.string.service_agreement);
        if (bundle != null) {
            title = bundle.getString(AboutActivity.AGREEKEY);
        }
        setTopTitle(title, R.color.textBlackColor);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @Override
    protected void init() {
        WebSettings webSettings = urlWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        urlWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Together with the wide viewport, this zooms a page wider than the screen out so that it
        // fits the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);

        urlWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("intent") || url.startsWith("youku")) { //拦截intent和优酷的scheme跳转
                    return true;
                } else {
                    // The base WebViewClient returns false, so every other URL loads inside this
                    // WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        urlWeb.loadUrl(url);

    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (urlWeb != null) {
                // Looks up the public onPause method by name; if the lookup or the call throws,
                // the exception is printed and isOnPause stays false.
                Method m = urlWeb.getClass().getMethod("onPause");
                m.invoke(urlWeb, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isOnPause) {
                if (urlWeb != null) {
                    Method m = urlWeb.getClass().getMethod("onResume");
                    m.invoke(urlWeb, (Object[]) null);
                }
                // Cleared even when urlWeb is null, so a later resume does not try again.
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides and destroys the WebView, then drops the reference so the null checks in onPause
        // and onResume skip it.
        if (urlWeb != null) {
            urlWeb.getSettings().setBuiltInZoomControls(true);
            urlWeb.setVisibility(View.GONE);
            urlWeb.destroy();
            urlWeb = null;
        }
        isOnPause = false;
    }

}
