package unnamed;

import android.os.Bundle;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;

/**
 * First step of every screen's onCreate, before the framework restores its state: the screen
 * becomes the runtime's current activity, so that code run while it is created (resources,
 * routing, error handling) already finds it.
 */
public class ActivityInitializer {

    public static void beforeCreate(FbActivity activity, Bundle savedInstanceState) {
        AppRuntime runtime = AppRuntime.instance;
        if (runtime != null) {
            runtime.setCurrentActivity(activity);
        }
    }
}
