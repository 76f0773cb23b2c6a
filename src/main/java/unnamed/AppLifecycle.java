/*
 * Called once through attach, the instance keeps one count of started activities for the whole
 * app, and it logs only when that count moves between zero and one, with the activity's class name
 * as the page extra.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Follows the app between foreground and background: when its first activity starts and when its
 * last one stops, it logs the switch (topic "app_lifecycle").
 */
public final class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities that have been started and not yet stopped.
     */
    private int startedActivities;

    private AppLifecycle() {
    }

    public static void attach(Application application) {
        application.registerActivityLifecycleCallbacks(new AppLifecycle());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only the step from 0 to 1 logs; a third start
        // with two open just makes it 3.
        if (startedActivities++ == 0) {
            AppLogger.logger.info(ExternalMarker.create("app_lifecycle", "page", activity.getClass().getName()), "foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard stops the count going negative on a stop whose start came before attach.
        if (startedActivities > 0 && --startedActivities == 0) {
            AppLogger.logger.info(ExternalMarker.create("app_lifecycle", "page", activity.getClass().getName()), "background");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
