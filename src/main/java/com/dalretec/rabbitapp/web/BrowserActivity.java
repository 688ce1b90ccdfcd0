/*
 * Web page screen built on a BrowserView. The URL, title and title-bar flag come from intent
 * extras. Back steps through the WebView history before leaving, and the WebView is destroyed
 * before the screen is torn down.
 */
package com.dalretec.rabbitapp.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pingan.baselibs.base.BaseActivity;

/**
 * Web page screen: the given title, or else the page's own, on the title bar (when shown).
 */
public class BrowserActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE = "showTitle";

    private BrowserView browserView;

    @Override
    protected boolean showTitleBar() {
        // The title bar shows when the extra is absent.
        return getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true);
    }

    @Override
    public View getContentView() {
        // init, onBackPressed and onDestroy all use the view created here.
        browserView = new BrowserView(this);
        return browserView;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            // The page title is followed only when no title extra was given, so a given title such
            // as "Help" is never replaced.
            browserView.getWebView().setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    setTitle(pageTitle);
                }
            });
        } else {
            setTitle(title);
        }
        // The URL extra is passed on as is, even when absent.
        browserView.load(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (browserView.getWebView().canGoBack()) {
            browserView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super so its resources are released while the screen
        // still exists.
        browserView.getWebView().destroy();
        super.onDestroy();
    }
}
