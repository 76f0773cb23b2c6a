package unnamed;

import android.os.SystemClock;

/**
 * Measures the time since it was made or last reset.
 */
public final class LaunchTimer {

    private long start = SystemClock.elapsedRealtime();

    public void reset() {
        start = SystemClock.elapsedRealtime();
    }

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - start;
    }
}
