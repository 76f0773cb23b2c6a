/*
 * Static entry points that receive the page callback, its WebView and the URL when a browser page
 * starts and when it finishes.
 */
package unnamed;

import android.webkit.WebView;

import com.vallenix.android.business.common.browser.Browser;

/**
 * Browser hooks that currently do nothing.
 */
public final class BrowserHooks {

    public static void onBrowserStart(Browser.PageCallback browser, WebView webView, String url) {

    }

    public static void onBrowserFinish(Browser.PageCallback browser, WebView webView, String url) {

    }
}
