package unnamed;

import com.vallenix.android.router.RouterException;

/**
 * Told whether a route opened its page.
 */
public interface Callback3 {
    void onSuccess();

    void onFailed(RouterException e);
}
