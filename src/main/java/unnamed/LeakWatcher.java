/*
 * Watches for destroyed activities that stay reachable. For each onActivityDestroyed it posts a
 * check to the main looper 10 seconds later. The check requests a garbage collection and logs a
 * warning under the "leak" marker with the activity's class name if the weak reference still
 * resolves. The other lifecycle callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.log.logback.ExternalMarker;

import java.lang.ref.WeakReference;

/**
 * Watches destroyed activities: one that is still reachable 10 seconds after its onDestroy, and
 * after a garbage collection, has leaked, and is logged (topic "leak").
 */
public class LeakWatcher implements Application.ActivityLifecycleCallbacks {

    private static final long CHECK_DELAY_MILLIS = 10_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LeakWatcher() {
        // Registration happens in the constructor, so creating an instance starts the watching.
        Utils.getApp().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a weak reference is captured, so the pending check does not itself keep the
        // activity alive. The name is read now, while the activity is still there.
        final WeakReference<Activity> ref = new WeakReference<>(activity);
        final String name = activity.getClass().getName();
        handler.postDelayed(() -> {
            Runtime.getRuntime().gc();
            if (ref.get() != null) {
                AppLogger.logger.warn(ExternalMarker.create("leak", "page", name), "activity not collected after onDestroy");
            }
        }, CHECK_DELAY_MILLIS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
