package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Starts the intent that a route builds, from the page that asked for it.
 */
public interface Launcher {
    /**
     * With a callback, it gets the started page's result; without one, requestCode above zero
     * starts the page for a result that comes back to the page's onActivityResult.
     */
    void startForResult(Intent intent, int requestCode, ActivityResultCallback<ActivityResult> callback);
}
