/*
 * Reads the screen's width, height and density from the system Resources' display metrics. The
 * screenWidth and screenHeight methods only forward to the two getters, so each pair of names
 * gives the same number.
 */
package unnamed;

import android.content.res.Resources;

/** The screen's size in pixels and its density. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
