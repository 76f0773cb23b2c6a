package unnamed;

import android.view.View;

/** Logs that a view was shown, by its kind, to the app's analytics (Analytics). */
public class ExposureUtil {
    public static void logExposure(View view) {
        Analytics.builder().put("view", view.getClass().getSimpleName()).send("exposure");
    }
}
