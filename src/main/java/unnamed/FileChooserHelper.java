package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a web page pick files: documents go through the system's file chooser, and the picked files
 * are handed back to the page. Images are left to the page's own camera or gallery dialog.
 */
public final class FileChooserHelper {
    public static final int REQUEST_CODE = 1002;
    private static final FileChooserHelper instance = new FileChooserHelper();

    private ValueCallback<Uri[]> pending;

    public static FileChooserHelper getInstance() {
        return instance;
    }

    /** Drops a chooser that an earlier page left open. */
    public void init(WebView webView, Context context) {
        cancel();
    }

    /** True when the page asks for files other than images. */
    public boolean canHandle(WebView webView, WebChromeClient.FileChooserParams params) {
        if (params == null) {
            return false;
        }
        for (String type : params.getAcceptTypes()) {
            if (!StringUtils.isEmpty(type) && !type.startsWith("image/")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public void openChooser(WebView webView, ValueCallback callback, Activity activity, WebChromeClient.FileChooserParams params) {
        cancel();
        pending = callback;
        Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            cancel();
        }
    }

    /** Hands the chosen files to the page; false when the result is not the chooser's. */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        pending.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        pending = null;
        return true;
    }

    private void cancel() {
        if (pending != null) {
            pending.onReceiveValue(null);
            pending = null;
        }
    }
}
