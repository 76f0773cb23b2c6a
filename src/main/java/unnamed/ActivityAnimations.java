package unnamed;

import android.app.Activity;

/**
 * Transitions for closing a screen: back to the right where it came from the right, or down where
 * it came from the bottom.
 */
public class ActivityAnimations {

    public static void animateLeftRight(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void animateUpDown(Activity activity) {
        activity.overridePendingTransition(0, R.anim.fb_slide_out_bottom);
    }
}
