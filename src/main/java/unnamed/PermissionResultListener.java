/*
 * Keeps the client, runnable and permission names it is built with, and passes all three, with the
 * granted flag, to the client class's static onPermissionResult.
 */
package unnamed;

import com.vallenix.android.module.pay.payagreement.BestSignWebView;

/**
 * Hands the result of the agreement page's permission request back to its chooser client.
 */
public final class PermissionResultListener implements ActivityPermissionRequester.Callback {
    private final BestSignWebView.FileChooserChromeClient client;
    private final Runnable runnable;
    private final String[] permissions;

    public PermissionResultListener(BestSignWebView.FileChooserChromeClient client, Runnable runnable, String[] permissions) {
        this.client = client;
        this.runnable = runnable;
        this.permissions = permissions;
    }

    @Override
    public void onResult(boolean granted) {
        // The client is passed as an argument rather than called on, since onPermissionResult is
        // static.
        BestSignWebView.FileChooserChromeClient.onPermissionResult(client, runnable, permissions, granted);
    }
}
