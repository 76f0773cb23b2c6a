package unnamed;

import android.os.SystemClock;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Times the app's start, from the Application's base context to the end of its onCreate, and
 * logs how long it took.
 */
public final class StartupTracker {

    private static long attachedAt;

    private StartupTracker() {
    }

    public static void onBaseContextAttached() {
        attachedAt = SystemClock.elapsedRealtime();
    }

    public static void onCreateFinished() {
        long startMillis = SystemClock.elapsedRealtime() - attachedAt;
        AppLogger.logger.debug(ExternalMarker.create("app_launch", "time", String.valueOf(startMillis)), "");
    }
}
