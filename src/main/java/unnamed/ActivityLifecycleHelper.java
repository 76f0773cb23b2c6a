package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the screens that are alive, oldest first, and each one's broadcast registration: the
 * registry that the screen creates is registered in onCreate and unregistered in onDestroy.
 */
public class ActivityLifecycleHelper {

    private static final List<FbActivity> activities = new ArrayList<>();
    private static final Map<FbActivity, EventRegistry> registries = new WeakHashMap<>();

    /**
     * Starts with no screen, as a new runtime does.
     */
    public static synchronized void init() {
        activities.clear();
        registries.clear();
    }

    public static synchronized void onCreate(FbActivity activity, Bundle savedInstanceState) {
        activities.add(activity);
        EventRegistry registry = activity.createEventRegistry();
        if (registry != null) {
            registry.attach(activity, activity);
            registries.put(activity, registry);
        }
    }

    public static synchronized void onDestroy(FbActivity activity) {
        activities.remove(activity);
        EventRegistry registry = registries.remove(activity);
        if (registry != null) {
            registry.detach(activity);
        }
        AppRuntime runtime = AppRuntime.instance;
        if (runtime != null && runtime.getCurrentActivity() == activity) {
            runtime.setCurrentActivity(activities.isEmpty() ? null : activities.get(activities.size() - 1));
        }
    }

    /**
     * A screen reused for a new intent reads that intent from then on.
     */
    public static void onNewIntent(FbActivity activity, Intent intent) {
        activity.setIntent(intent);
    }

    /**
     * The screens alive now, oldest first.
     */
    public static synchronized List<FbActivity> getActivities() {
        return new ArrayList<>(activities);
    }
}
