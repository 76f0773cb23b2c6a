package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address: in the phone's own browser, or in the app's browser screen (/browser).
 */
public final class BrowserHelper {
    private BrowserHelper() {
    }

    public static void openUrl(Context context, String url, boolean systemBrowser) {
        if (systemBrowser) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (ActivityNotFoundException e) {
                AppLogger.logger.warn("no browser for {}", url);
            }
        }
        Router.getInstance().open(context, new RouteRequest.Builder().path("/browser").extra("url", url).build());
    }
}
