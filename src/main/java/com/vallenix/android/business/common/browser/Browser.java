package com.vallenix.android.business.common.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.webview.FbWebView;

import unnamed.BrowserLayout;
import unnamed.FbWebChromeClient;

/**
 * The in-app browser behind a screen: it loads pages in the FbWebView, hands each page's title to
 * the screen, shows a page's full-screen video in the BrowserLayout, lets a page's file input pick
 * a file, and goes back through the page history before the screen does. The web view is
 * released with the owner's lifecycle.
 */
public class Browser {
    public static final int REQUEST_CHOOSE_FILE = 0x4b0;

    public interface Callback {
        void onReceivedTitle(WebView webView, String title);
    }

    private final Activity activity;
    private final FbWebView webView;
    private final BrowserLayout layout;
    private ValueCallback<Uri[]> fileCallback;

    public Browser(Activity activity, FbWebView webView, LifecycleOwner owner, BrowserLayout layout, Callback callback) {
        this.activity = activity;
        this.webView = webView;
        this.layout = layout;
        webView.bindLifecycle(owner);
        webView.setWebChromeClient(new FbWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                layout.showFullScreen(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                layout.exitFullScreen();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_CHOOSE_FILE);
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    public FbWebView getWebView() {
        return webView;
    }

    /** A floating bar is laid out by the screen itself; the page loads the same either way. */
    public void loadUrl(String url, boolean isFloatBar) {
        webView.loadUrl(url);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_FILE && fileCallback != null) {
            fileCallback.onReceiveValue(FbWebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    /** Leaves full screen, or goes back one page; false when there is nothing to go back to. */
    public boolean onBackPressed() {
        if (layout.isFullScreen()) {
            layout.exitFullScreen();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
