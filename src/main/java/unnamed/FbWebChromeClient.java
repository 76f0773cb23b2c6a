package unnamed;

import android.webkit.WebChromeClient;

/**
 * The app's WebChromeClient; a browser overrides what it shows (title, full screen, file input).
 */
public class FbWebChromeClient extends WebChromeClient {
}
