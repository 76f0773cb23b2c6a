package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view client that hands each link tapped to a handler; links it doesn't take load in place. */
public class LinkWebViewClient extends WebViewClient {
    public final Context context;
    private Callback2<String, Boolean> urlHandler;

    public LinkWebViewClient(Context context) {
        this.context = context;
    }

    public void setUrlHandler(Callback2<String, Boolean> urlHandler) {
        this.urlHandler = urlHandler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return urlHandler != null && Boolean.TRUE.equals(urlHandler.apply(url));
    }
}
