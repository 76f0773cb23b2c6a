/*
 * Callback that forwards its boolean result, together with the host and URL captured at
 * construction, to WebBrowseActivity$2.callSaveImage. filter is delegated to CallbackDefaults.
 */
package unnamed;

import com.vallenix.android.web.WebBrowseActivity$2;

import java.util.List;
import java.util.Map;

public final class BrowseCallback implements Callback {
    public final WebBrowseActivity$2 host;
    public final String url;

    public BrowseCallback(WebBrowseActivity$2 host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onResult(boolean result) {
        WebBrowseActivity$2.callSaveImage(this.host, this.url, result);
    }

    @Override
    public boolean filter(List list, Map map) {
        return CallbackDefaults.filter(this, list, map);
    }
}
