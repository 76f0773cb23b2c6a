package unnamed;

import com.vallenix.android.module.pay.payagreement.BestSignWebView;

/**
 * Hands the result of the agreement page's camera permission request back to its web view.
 */
public final class CameraPermissionListener implements ActivityPermissionRequester.Callback {
    private final BestSignWebView view;

    public CameraPermissionListener(BestSignWebView view) {
        this.view = view;
    }

    @Override
    public void onResult(boolean granted) {
        BestSignWebView.onCameraPermissionResult(view, granted);
    }
}
