package unnamed;

import android.app.Activity;

/** Lays a page out under a transparent status bar; without an activity it does nothing. */
public class StatusBarHelper {
    public static void setTransparent(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setTransparent(activity.getWindow());
        }
    }
}
