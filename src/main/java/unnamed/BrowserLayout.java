package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Where a browser screen shows a page's full-screen view (a video): the content is hidden and the
 * view fills the full-screen container until the page or the back key ends it.
 */
public class BrowserLayout {
    private final Activity activity;
    private final View content;
    private final ViewGroup fullScreenView;
    private WebChromeClient.CustomViewCallback callback;

    public BrowserLayout(Activity activity, View content, ViewGroup fullScreenView) {
        this.activity = activity;
        this.content = content;
        this.fullScreenView = fullScreenView;
    }

    public boolean isFullScreen() {
        return fullScreenView.getChildCount() > 0;
    }

    public void showFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (isFullScreen()) {
            callback.onCustomViewHidden();
            return;
        }
        this.callback = callback;
        fullScreenView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenView.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    public void exitFullScreen() {
        if (!isFullScreen() || activity.isFinishing()) {
            return;
        }
        fullScreenView.removeAllViews();
        fullScreenView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }
}
