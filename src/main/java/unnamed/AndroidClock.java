/*
 * Implements Clock by forwarding each time query to System or SystemClock, and wraps a new Handler
 * bound to the given looper and callback in a SystemHandlerWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public class AndroidClock implements Clock {


    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        // Unlike uptimeMillis below, Android's elapsedRealtime keeps counting while the device is
        // in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Does nothing, so notifying this clock of a blocked thread has no effect.
     */
    @Override
    public void onThreadBlocked() {
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new SystemHandlerWrapper(new Handler(looper, callback));
    }
}
