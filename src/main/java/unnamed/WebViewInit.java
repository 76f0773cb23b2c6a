package unnamed;

import android.webkit.CookieManager;

/**
 * Settings that every web view of the app shares: pages keep their cookies (the login session).
 */
public final class WebViewInit {
    private WebViewInit() {
    }

    public static void init() {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
