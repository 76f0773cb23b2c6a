package unnamed;

import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;

/**
 * Debug tools for debuggable builds: there, the app's WebViews can be inspected from a desktop
 * browser.
 */
public final class DebugSupport {

    private DebugSupport() {
    }

    public static void register() {
        if ((Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
