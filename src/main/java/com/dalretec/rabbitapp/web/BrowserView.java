/*
 * A FrameLayout filled with one WebView that has JavaScript and DOM storage on and default
 * caching. http and https links load inside the view, and so does every link when the context is
 * not an Activity. Any other URL is handed to TagRouter from the hosting activity.
 */
package com.dalretec.rabbitapp.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dalretec.rabbitapp.tag.TagRouter;

/**
 * Holds a WebView showing web pages; links to app tags are routed by TagRouter.
 */
public class BrowserView extends FrameLayout {

    private final WebView webView;

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself.
                if (TagRouter.isWebUrl(url) || !(getContext() instanceof Activity)) {
                    return false;
                }
                // TagRouter opens only web URLs, so a URL that reaches here is only logged, and
                // the page does not navigate.
                TagRouter.route((Activity) getContext(), url);
                // Returning true stops the WebView from loading the URL.
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void load(String url) {
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }
}
